package unnamed;

// Stand-in for the kotlin helpers compiled data classes and string templates call under the renamed name
// SharedUtils (hash mixing, toString endings, templates).
public final class SharedUtils {
    private SharedUtils() {
    }

    // A data class's hashCode step: (hash(value) + accumulated) * multiplier.
    public static int mixHash(float value, int accumulated, int multiplier) {
        return (Float.hashCode(value) + accumulated) * multiplier;
    }

    // A data class's toString ending: the last value and the closing character.
    public static String appendEnd(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // A template: prefix followed by the number.
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    // A template: the text between two marks.
    public static String wrap(String start, String text, String end) {
        return start + text + end;
    }
}
