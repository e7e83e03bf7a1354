package unnamed;

// Stand-in for Compose foundation's FlowRow, under the obfuscated name c80.
public final class c80 {
    private c80() {
    }

    // (modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, ..., content, composer, changed)
    public static void a(Modifier2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItems, int maxLines, Object overflow,
            Object content, rr composer, int changed) {
        UiPrimitives.node(composer, modifier, RowColumnMeasurePolicy.row(horizontalArrangement, qd0.q),
                () -> UiPrimitives.run(composer, LayoutScope.INSTANCE, content));
    }
}
