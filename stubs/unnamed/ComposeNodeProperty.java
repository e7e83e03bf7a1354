package unnamed;

// Stand-in for a Compose UI node property setter under the renamed name ComposeNodeProperty (see g9).
public interface ComposeNodeProperty extends g9 {
}
