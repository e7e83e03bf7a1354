package unnamed;

// Stand-in for Compose UI's FocusState value an action leaves behind (inactive), under the renamed name
// FocusStateValue.
public final class FocusStateValue {
    public static final FocusStateValue INSTANCE = new FocusStateValue();

    private FocusStateValue() {
    }
}
