package unnamed;

import java.util.Locale;

/**
 * Cleans a typed code: upper case, and only the letters A to Z and the digits 0 to 9 kept.
 */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toUpperCase(Locale.US).toCharArray()) {
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
