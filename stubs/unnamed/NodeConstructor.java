package unnamed;

// Stand-in for Compose UI's node constructor under the renamed name NodeConstructor (see zr).
public interface NodeConstructor extends NodeFactory {
}
