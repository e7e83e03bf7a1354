package unnamed;

// Stand-in for Compose UI's FocusTargetNode under the renamed name FocusTarget (no focus nodes are made
// by the text renderer, so this only carries the state ScreenUtils' focus walk reads).
public class FocusTarget extends LayoutNodeBase {
    public FocusMode focusState = FocusMode.Inactive;

    public FocusMode focusState() {
        return focusState;
    }

    // As ActionDispatcher's event pass calls it: the text renderer sends no focus
    // events, so there is nothing to pass on.
    public void onFocusEvent(ScopeState state) {
    }
}
