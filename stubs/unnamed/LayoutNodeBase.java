package unnamed;

// Stand-in for Compose UI's Modifier.Node under the renamed name LayoutNodeBase, as the focus walk in
// ActionDispatcher reads it. It is a UiNode (the same node under its other name); node and child are
// redeclared with this type because the walk reads them as LayoutNodeBase. The text renderer makes no
// modifier nodes, so these fields stay as set.
public class LayoutNodeBase extends UiNode {
    public LayoutNodeBase node = this;
    public LayoutNodeBase child;
    public boolean isAttached;
    public int aggregateChildKindSet;
}
