package unnamed;

// Stand-in for Compose material's Text, under the renamed name TextViews (see UiPrimitives).
public final class TextViews {
    private TextViews() {
    }

    // Text(text, modifier, color, fontSize, ..., overflow, softWrap, maxLines, minLines, style): the node shows the text.
    public static void text(String text, Modifier2 modifier, long color, long fontSize, long fontStyle, Object fontWeight, long letterSpacing,
            int overflow, boolean softWrap, int maxLines, int minLines, b42 style, rr composer, int changed, int changed1, int defaults) {
        UiPrimitives.text(composer, text, (defaults & 2) != 0 ? null : modifier, color, style, (defaults & 512) != 0 ? 0 : maxLines);
    }
}
