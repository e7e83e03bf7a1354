package unnamed;

// Stand-in for small kotlin-stdlib and Compose UI helpers under the renamed (merged) name Helpers:
// Intrinsics.areEqual (equal), kotlin's `to` (pairOf), string concatenation (concat) and the node
// key-hash update of Compose's layout emission (applyKeyHash, as u1.r).
public final class Helpers {
    private Helpers() {
    }

    public static boolean equal(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static ValuePair pairOf(Object first, Object second) {
        return Checks.pairOf(first, second);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void applyKeyHash(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }
}
