package unnamed;

// Stand-in for Compose UI's NodeChain under the renamed name NodeChain: the modifier nodes of one layout
// node, head to tail, and its outer coordinator.
public class NodeChain {
    public UiNode head;
    public UiNode tail;
    public Object outerCoordinator;
}
