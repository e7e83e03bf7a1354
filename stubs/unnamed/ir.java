package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion under the obfuscated name ir: b the node constructor,
// d SetModifier, e SetCompositionLocalMap, f SetMeasurePolicy, g SetCompositeKeyHash (see ComposeNode).
public final class ir {
    public static final ComposeNode.Factory b = ComposeNode.CONSTRUCTOR;
    public static final ComposeNode.Setter d = ComposeNode.SET_MODIFIER;
    public static final ComposeNode.Setter e = ComposeNode.SET_LOCALS;
    public static final ComposeNode.Setter f = ComposeNode.SET_MEASURE_POLICY;
    public static final ComposeNode.Setter g = ComposeNode.SET_KEY_HASH;

    private ir() {
    }
}
