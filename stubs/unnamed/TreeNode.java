package unnamed;

// Stand-in for a Compose UI traversal entry under the renamed name TreeNode: the modifier node it
// wraps (attached or not) and the cached result the traversal clears.
public class TreeNode {
    public TreeNode node;
    public boolean isAttached;
    public Object cachedResult;

    // The owner it is attached to, and removing the root's children (StateHolder as the node applier).
    // The stand-in keeps no child list, so there is nothing to remove.
    public NodeOwner owner;

    public void removeAll() {
    }
}
