package unnamed;

// Stand-in for Compose UI's NodeChain tail node (TailModifierNode) under the renamed name TailNode.
public class TailNode extends UiNode {
}
