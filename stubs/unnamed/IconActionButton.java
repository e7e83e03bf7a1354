package unnamed;

// Stand-in for a Compose material labeled button under the renamed name IconActionButton: labeledButton
// is the restart entry DispatchingAction (variant 2) calls, (flags, changed, composer, onClick, label).
public final class IconActionButton {
    private IconActionButton() {
    }

    public static void labeledButton(int flags, int changed, rr composer, Object onClick, String label) {
        ComposeUtils.primaryButton(label, onClick, null, null, true, false, composer, changed, 4 | 8);
    }
}
