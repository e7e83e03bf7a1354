// Stand-in for MapLibre Android's LayoutPropertyValue, under the renamed name StyleProperty.
package unnamed;

public class StyleProperty extends LayerProperty {
    public StyleProperty(String name, Object value) {
        super(name, value);
    }
}
