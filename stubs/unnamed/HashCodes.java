package unnamed;

// Stand-in for the kotlin compiler's outlined hashCode steps under the renamed name HashCodes:
// (acc + hash(value)) * factor.
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
