package unnamed;

// Stand-in for a Compose UI traversal entry under the renamed name TreeNode: the modifier node it
// wraps (attached or not) and the cached result the traversal clears.
public class TreeNode {
    public TreeNode node;
    public boolean isAttached;
    public Object cachedResult;
}
