package unnamed;

import java.util.Locale;

/**
 * Normalizes search text so that spellings people mix up match: lower case, Arabic diacritics and
 * tatweel dropped, alef/yeh/teh-marbuta/heh variants folded, Arabic-Indic digits made Latin, runs
 * of spaces collapsed and the ends trimmed.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder(lower.length());
        boolean space = false;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            // Harakat (U+064B..U+065F), superscript alef and tatweel carry no letter.
            if ((c >= '\u064b' && c <= '\u065f') || c == '\u0670' || c == '\u0640') {
                continue;
            }
            switch (c) {
                case '\u0622': case '\u0623': case '\u0625': case '\u0671':
                    c = '\u0627';
                    break;
                case '\u0649': case '\u06cc': case '\u064a':
                    c = '\u064a';
                    break;
                case '\u0629':
                    c = '\u0647';
                    break;
                case '\u06d5':
                    c = '\u0647';
                    break;
                case '\u06a9':
                    c = '\u0643';
                    break;
                default:
                    break;
            }
            if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            } else if (c >= '\u06f0' && c <= '\u06f9') {
                c = (char) ('0' + (c - '\u06f0'));
            }
            if (Character.isWhitespace(c)) {
                space = builder.length() > 0;
                continue;
            }
            if (space) {
                builder.append(' ');
                space = false;
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
