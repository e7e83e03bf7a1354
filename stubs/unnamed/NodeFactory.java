package unnamed;

// Stand-in for Compose UI's node constructor under the renamed name NodeFactory (see zr).
public interface NodeFactory extends ComposeNodeFactory {
    NodeFactory DEFAULT = ComposeNode.NO_VALUE;
}
