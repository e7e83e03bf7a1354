package unnamed;

// Stand-in for Compose UI's DelegatingNode under the renamed name BaseOverlay (DelegateNode is the same
// node on the UiNode side): its first delegate, as the focus walk reads it.
public class BaseOverlay extends LayoutNodeBase {
    public LayoutNodeBase delegate;
}
