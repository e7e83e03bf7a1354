package unnamed;

// Stand-in for kotlin's Intrinsics under the obfuscated name tk0 (r is areEqual).
public final class tk0 {
    private tk0() {
    }

    public static boolean r(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Compose foundation's endInputSession(state) (ShareStopCoroutine calls it when
    // a text field's focus collection ends): the state's input session is closed.
    public static void l(zr0 state) {
        state.d = null;
    }
}
