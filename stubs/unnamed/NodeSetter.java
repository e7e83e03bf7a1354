package unnamed;

// Stand-in for a Compose UI node property setter under the renamed name NodeSetter (see g9).
public interface NodeSetter extends ComposeNodeProperty {
}
