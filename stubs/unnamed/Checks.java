package unnamed;

// Stand-in for kotlin's Intrinsics and precondition helpers (require/check/error failures, areEqual, to)
// under the renamed name Checks. The failing helpers throw; callers follow them with a dead return.
public final class Checks {
    // The class also serves as the obfuscated listener lambda NavigationHomeScreen builds (kind 27: the pan
    // listener handed to PanModeDelegateImpl, which has nothing to do on a pan-mode change).
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    public void onPanModeChanged(boolean isInPanMode) {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static ValuePair pairOf(Object first, Object second) {
        return new HeaderEntry(first, second);
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    // require(...) failures
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    // The message prefix, then the bound and the closing character: "... [0, 5)".
    public static void check(String prefix, int bound, char close) {
        throw new IllegalArgumentException(prefix + bound + close);
    }

    // check(...) and error(...) failures
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void rejectState(String message) {
        throw new IllegalStateException(message);
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // Compose UI's FontWeight.Bold (weight 700).
    public static Object boldWeight() {
        return 700;
    }

    // The same check with the closing character passed as an int (ListScrollLambda).
    public static void check(String prefix, int bound, int close) {
        check(prefix, bound, (char) close);
    }
}
