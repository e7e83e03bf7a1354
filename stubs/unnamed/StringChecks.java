package unnamed;

// Stand-in for kotlin.text's StringsKt helpers (isBlank, trim, take, contains) under the renamed name StringChecks.
public final class StringChecks {
    private StringChecks() {
    }

    // ManeuverFormatter passes a missing road name here and then tests it for null.
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return kotlin.text.StringsKt.contains(text, part, false);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    // String.take(n): the first n characters.
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
