package unnamed;

// Stand-in for a Compose UI node property setter (the obfuscated g9: ComposeUiNode's SetModifier etc.),
// top of the chain g9 > ComposeNodeProperty > NodeSetter; the composer applies it to the current node.
public interface g9 {
    void set(Object node, Object value);
}
