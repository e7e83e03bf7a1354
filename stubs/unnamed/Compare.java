package unnamed;

// Stand-in for kotlin's Intrinsics.areEqual under the renamed name Compare.
public final class Compare {
    private Compare() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
