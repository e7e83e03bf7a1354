package unnamed;

// Stand-in for Compose UI's focus helpers under the renamed name FocusUtils. The text renderer has no
// focus nodes, so every subtree's state is Inactive and there are no event listeners to refresh.
public final class FocusUtils {
    private FocusUtils() {
    }

    // getFocusState(FocusEventModifierNode)
    public static ScopeState computeFocusState(FocusTarget node) {
        return ScopeState.Inactive;
    }

    // refreshFocusEventNodes(FocusTargetNode)
    public static void refreshFocusEvents(FocusTargetEntry target) {
    }
}
