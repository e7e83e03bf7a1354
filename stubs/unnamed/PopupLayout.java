// Stand-in for Compose UI's PopupLayout (the popup's window view), under the renamed name PopupLayout:
// it holds the popup's position provider and the layout direction of the view it is anchored in.
package unnamed;

public class PopupLayout {
    private final TimeAdjuster positionProvider;
    private final LayoutDirection parentLayoutDirection;

    public PopupLayout(TimeAdjuster positionProvider, LayoutDirection parentLayoutDirection) {
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public final TimeAdjuster getPositionProvider() {
        return positionProvider;
    }

    public final LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
