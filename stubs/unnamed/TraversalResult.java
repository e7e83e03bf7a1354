package unnamed;

// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction under the renamed name
// TraversalResult.
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
