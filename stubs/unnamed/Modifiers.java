package unnamed;

// Stand-in for Compose UI's Modifier.then and materializeModifier and foundation's Image(painter), under
// the renamed name Modifiers.
public final class Modifiers {
    private Modifiers() {
    }

    // Modifier.then, or Modifier.composed when other is a composed modifier's factory.
    public static Modifier then(Modifier2 modifier, Object other) {
        return other instanceof Modifier2 ? modifier.then((Modifier2) other) : LayoutHelper.composed(modifier, other);
    }

    public static Modifier materialize(rr composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }

    // Image(painter, contentDescription, modifier ...) as (painter, modifier, contentDescription,
    // alignment, alpha, composer, changed, defaults).
    public static void image(PainterSource painter, Modifier2 modifier, String contentDescription, Object alignment, float alpha, rr composer,
            int changed, int defaults) {
        UiPrimitives.icon(composer, painter.resId, contentDescription, modifier);
    }
}
