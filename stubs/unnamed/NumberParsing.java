package unnamed;

// Stand-in for kotlin.text's String.toIntOrNull under the renamed name NumberParsing.
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
