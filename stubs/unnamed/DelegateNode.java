package unnamed;

// Stand-in for Compose UI's DelegatingNode under the renamed name DelegateNode: its first delegate.
public class DelegateNode extends UiNode {
    public UiNode delegate;
}
