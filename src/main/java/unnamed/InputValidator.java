package unnamed;

/**
 * Checks for the profile fields: the nickname and the Iraqi mobile number.
 */
public class InputValidator {
    // Letters of any script, digits, space, dot, underscore and hyphen; 2 to 40 characters, the
    // length FieldValueSetter caps a nickname at.
    public static final dj1 PATTERN = new dj1("[\\p{L}\\p{N} ._-]{2,40}");

    public static final boolean isValidNickname(String nickname) {
        return nickname != null && PATTERN.matches(nickname.trim());
    }

    /**
     * Returns the number as +9647XXXXXXXXX, or null when it is not an Iraqi mobile number. Accepts
     * 07XXXXXXXXX, 7XXXXXXXXX, 9647XXXXXXXXX, +9647… and 009647…, with spaces or hyphens and
     * Arabic-Indic digits.
     */
    public static final String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char ch = phone.charAt(i);
            if (ch >= '0' && ch <= '9') {
                digits.append(ch);
            } else if (ch >= '\u0660' && ch <= '\u0669') {
                digits.append((char) ('0' + (ch - '\u0660')));
            } else if (ch >= '\u06f0' && ch <= '\u06f9') {
                digits.append((char) ('0' + (ch - '\u06f0')));
            } else if (ch == '+' && digits.length() == 0) {
                // a leading plus only
            } else if (ch != ' ' && ch != '-') {
                return null;
            }
        }
        String number = digits.toString();
        if (number.startsWith("00964")) {
            number = number.substring(5);
        } else if (number.startsWith("964")) {
            number = number.substring(3);
        } else if (number.startsWith("0")) {
            number = number.substring(1);
        }
        if (number.length() != 10 || number.charAt(0) != '7') {
            return null;
        }
        return "+964" + number;
    }
}
