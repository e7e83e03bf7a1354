package unnamed;

// Stand-in for kotlin.text's CharSequence.contains(other, ignoreCase) under the renamed name TextSearch.
public final class TextSearch {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
