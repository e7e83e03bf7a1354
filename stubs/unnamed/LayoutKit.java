package unnamed;

// Stand-in for Compose foundation's Arrangement constants, LazyColumn and currentCompositeKeyHash, under
// the renamed name LayoutKit.
public final class LayoutKit {
    // Arrangement.Top
    public static final ArrangementStrategy top = jz0.d;
    // Arrangement.Start
    public static final ArrangementStrategy start = jz0.b_2;
    // Arrangement.spacedBy(10.dp)
    public static final ArrangementStrategy spaced = new Spacing(10.0F);

    private LayoutKit() {
    }

    // LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
    // reverseLayout, content, composer, changed, defaults): every item is composed.
    public static void lazyColumn(Modifier2 modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverse, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.lazyList(composer, (defaults & 1) != 0 ? null : modifier, true, content);
    }

    public static int currentKeyHash(rr composer) {
        return composer.P;
    }
}
