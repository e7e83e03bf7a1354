package unnamed;

// Stand-in for Compose's composer under the renamed name ComposerState (see rr).
public class ComposerState extends rr {
    ComposerState() {
    }
}
