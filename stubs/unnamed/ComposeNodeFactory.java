package unnamed;

// Stand-in for Compose UI's node constructor under the renamed name ComposeNodeFactory (see zr).
public interface ComposeNodeFactory extends zr {
    ComposeNodeFactory DEFAULT = ComposeNode.NO_VALUE;
    ComposeNodeFactory BASE = ComposeNode.NO_VALUE;
}
