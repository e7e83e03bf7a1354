package unnamed;

// Stand-in for kotlin's Intrinsics.areEqual under the renamed name EqualityUtils.
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
