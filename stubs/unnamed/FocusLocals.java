package unnamed;

// Stand-in for Compose UI's LocalFocusManager under the renamed holder FocusLocals.
public final class FocusLocals {
    public static final LocalKey controller = new LocalKey((Action) FocusController::new);

    private FocusLocals() {
    }
}
