// Stand-in for MapLibre Android's PropertyValue (a layer property: name and value, kept as data),
// under the renamed name LayerProperty. StyleProperty/LayoutProperty are its layout kind,
// TypedProperty/PaintProperty its paint kind.
package unnamed;

public class LayerProperty {
    public final String name;
    public final Object value;

    public LayerProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + StyleExpression.format(value);
    }
}
