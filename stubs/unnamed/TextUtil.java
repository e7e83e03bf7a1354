package unnamed;

// Stand-in for kotlin.text's String.take(n) under the renamed name TextUtil; see StringChecks.
public final class TextUtil {
    private TextUtil() {
    }

    public static String take(int n, String text) {
        return StringChecks.truncate(n, text);
    }
}
