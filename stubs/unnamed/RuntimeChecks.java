// Stand-in for Compose runtime's internal-error check (throws with the message), under the renamed name
// RuntimeChecks.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
