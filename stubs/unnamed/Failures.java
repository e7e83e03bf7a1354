package unnamed;

// Stand-in for kotlin/compose failure helpers under the renamed name Failures; each throws.
public final class Failures {
    private Failures() {
    }

    public static void nullReference(String message) {
        throw new NullPointerException(message);
    }

    public static void negativeRange(String prefix, int start, String middle, int end, char close) {
        throw new IllegalArgumentException(prefix + start + middle + end + close);
    }

    // An exhaustive when that matched no branch.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
