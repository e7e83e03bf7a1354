package unnamed;

// Stand-in for Compose UI's LayoutNode under the renamed name LayoutElement: its node chain and parent.
public class LayoutElement {
    public NodeChain chain;
    public LayoutElement parent;

    public LayoutElement parentElement() {
        return parent;
    }
}
