package unnamed;

// Stand-in for Compose UI's FocusTargetNode under the renamed name FocusTargetEntry (the FocusTarget node
// as ActionDispatcher's focus actions call it). The text renderer keeps no focus, so invalidating
// changes nothing.
public class FocusTargetEntry extends FocusTarget {
    public ScopeState getFocusState() {
        return ScopeState.valueOf(focusState().name());
    }

    public void invalidateFocus() {
    }
}
