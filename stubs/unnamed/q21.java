package unnamed;

// Stand-in for a Kotlin null-check failure helper under the obfuscated name q21: h throws the
// NullPointerException with the message.
public final class q21 {
    private q21() {
    }

    public static void h(String message) {
        throw new NullPointerException(message);
    }
}
