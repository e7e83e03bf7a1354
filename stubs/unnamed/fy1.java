package unnamed;

// Stand-in for kotlin.text's StringsKt under the obfuscated name fy1.
public final class fy1 {
    private fy1() {
    }

    // isBlank()
    public static boolean G0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
