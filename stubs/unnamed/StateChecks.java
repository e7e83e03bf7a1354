package unnamed;

// Stand-in for kotlin's check(...) failure helper under the renamed name StateChecks.
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
