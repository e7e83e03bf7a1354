package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion constructor and setters under the renamed name UiNodeOps
// (see ComposeNode).
public final class UiNodeOps {
    public static final ComposeNode.Factory constructor = ComposeNode.CONSTRUCTOR;
    public static final ComposeNode.Setter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
    public static final ComposeNode.Setter setLocalMap = ComposeNode.SET_LOCALS;
    public static final ComposeNode.Setter setCompositeKeyHash = ComposeNode.SET_KEY_HASH;
    public static final ComposeNode.Setter setModifier = ComposeNode.SET_MODIFIER;

    private UiNodeOps() {
    }
}
