/*
 * Each field and getter here hands back the same object already held in ComposeNode, so both names
 * of each pair can be used interchangeably.
 */
package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion constructor and setters under the renamed name
// NodeSetters, read both as fields and through getters (see ComposeNode).
public final class NodeSetters {
    public static final ComposeNode.Factory CONSTRUCTOR = ComposeNode.CONSTRUCTOR;
    public static final ComposeNode.Factory factory = ComposeNode.CONSTRUCTOR;
    public static final ComposeNode.Setter SET_MEASURE_POLICY = ComposeNode.SET_MEASURE_POLICY;
    public static final ComposeNode.Setter setPolicy = ComposeNode.SET_MEASURE_POLICY;
    public static final ComposeNode.Setter SET_LOCALS = ComposeNode.SET_LOCALS;
    public static final ComposeNode.Setter setLocals = ComposeNode.SET_LOCALS;
    public static final ComposeNode.Setter SET_KEY_HASH = ComposeNode.SET_KEY_HASH;
    public static final ComposeNode.Setter setKeyHash = ComposeNode.SET_KEY_HASH;
    public static final ComposeNode.Setter SET_MODIFIER = ComposeNode.SET_MODIFIER;
    public static final ComposeNode.Setter setModifier = ComposeNode.SET_MODIFIER;

    private NodeSetters() {
    }

    public static ComposeNode.Factory getFactory() {
        return CONSTRUCTOR;
    }

    public static ComposeNode.Setter getSetPolicy() {
        return SET_MEASURE_POLICY;
    }

    public static ComposeNode.Setter getSetLocals() {
        return SET_LOCALS;
    }

    public static ComposeNode.Setter getSetKeyHash() {
        return SET_KEY_HASH;
    }

    public static ComposeNode.Setter getSetModifier() {
        return SET_MODIFIER;
    }
}
