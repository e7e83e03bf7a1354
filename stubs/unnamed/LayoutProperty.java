// Stand-in for MapLibre Android's LayoutPropertyValue under a second renamed name; the same thing
// as StyleProperty.
package unnamed;

public class LayoutProperty extends StyleProperty {
    public LayoutProperty(String name, Object value) {
        super(name, value);
    }
}
