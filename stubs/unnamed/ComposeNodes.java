package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion constructor and setters under the renamed name
// ComposeNodes (see ComposeNode).
public final class ComposeNodes {
    public static final ComposeNode.Factory CONSTRUCTOR = ComposeNode.CONSTRUCTOR;
    public static final ComposeNode.Setter SET_MEASURE_POLICY = ComposeNode.SET_MEASURE_POLICY;
    public static final ComposeNode.Setter SET_LOCAL_MAP = ComposeNode.SET_LOCALS;
    public static final ComposeNode.Setter SET_KEY_HASH = ComposeNode.SET_KEY_HASH;
    public static final ComposeNode.Setter SET_MODIFIER = ComposeNode.SET_MODIFIER;

    private ComposeNodes() {
    }
}
