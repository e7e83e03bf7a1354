// Stand-in for MapLibre Android's PaintPropertyValue under a second renamed name; the same thing
// as TypedProperty.
package unnamed;

public class PaintProperty extends TypedProperty {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
