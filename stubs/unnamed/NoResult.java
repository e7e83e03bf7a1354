package unnamed;

// Stand-in for kotlin.Unit under the renamed name NoResult: INSTANCE is the one Unit value, l82.a.
public final class NoResult {
    public static final Object INSTANCE = l82.a;

    private NoResult() {
    }
}
