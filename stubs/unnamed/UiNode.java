package unnamed;

// Stand-in for two Compose UI classes renamed UiNode: LayoutNode (its Companion, which the files only
// touch) and Modifier.Node (the fields ScreenUtils' focus search walks). The text tree's node class is
// ComposeNode, and no focus nodes are made, so these fields stay as set.
public class UiNode {
    public static final Object COMPANION = new Object();

    public UiNode node = this;
    public UiNode parent;
    public UiNode child;
    public int kindSet;
    public int childKindSet;
    public boolean attached;
}
