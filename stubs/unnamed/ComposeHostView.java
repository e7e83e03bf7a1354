package unnamed;

// Stand-in for Compose UI's AndroidComposeView (the Owner) under the renamed name ComposeHostView. The
// text UI has no view, so ending a batch of changes has nothing to lay out.
public class ComposeHostView implements NodeOwner {
    public void onEndApplyChanges() {
    }
}
