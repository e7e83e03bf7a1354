// Stand-in for MapLibre Android's PaintPropertyValue, under the renamed name TypedProperty.
package unnamed;

public class TypedProperty extends LayerProperty {
    public TypedProperty(String name, Object value) {
        super(name, value);
    }
}
