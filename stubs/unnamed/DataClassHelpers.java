package unnamed;

// Stand-in for the kotlin compiler's outlined data-class helpers under the renamed name DataClassHelpers;
// each hash step is (acc + hash(value)) * factor.
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static String finishString(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
