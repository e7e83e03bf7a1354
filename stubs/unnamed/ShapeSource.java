package unnamed;

// Stand-in for the default factory of foundation's LocalTextSelectionColors, under the renamed name
// ShapeSource: it gives ThemeDefaults' colours.
public final class ShapeSource extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final ShapeSource DEFAULT = new ShapeSource();

    private ShapeSource() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ThemeDefaults.overlayColors;
    }
}
