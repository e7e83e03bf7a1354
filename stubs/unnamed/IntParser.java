package unnamed;

// Stand-in for kotlin.text's String.startsWith(prefix, ignoreCase) under the renamed name IntParser
// (hands on to kotlin-stdlib's StringsKt).
public final class IntParser {
    private IntParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
