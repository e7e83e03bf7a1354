package unnamed;

// Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under the obfuscated name zr:
// a no-argument function making a ComposeNode; chain zr > ComposeNodeFactory > NodeFactory > NodeConstructor.
public interface zr extends ic0 {
}
