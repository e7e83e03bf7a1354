package unnamed;

// Stand-in for kotlin.text's StringsKt (toIntOrNull) under the obfuscated name my1.
public final class my1 {
    private my1() {
    }

    public static Integer y0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
