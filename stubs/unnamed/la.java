package unnamed;

// Stand-in for kotlin's check(...) failure helper under the obfuscated name la (u throws
// IllegalStateException; the first-commit Kotlin frames call it on a bad resume).
public final class la {
    private la() {
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }
}
