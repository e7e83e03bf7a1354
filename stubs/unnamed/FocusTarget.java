package unnamed;

// Stand-in for Compose UI's FocusTargetNode under the renamed name FocusTarget (no focus nodes are made
// by the text renderer, so this only carries the state ScreenUtils' focus walk reads).
public class FocusTarget extends UiNode {
    public FocusMode focusState = FocusMode.Inactive;

    public FocusMode focusState() {
        return focusState;
    }
}
