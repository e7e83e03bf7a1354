package unnamed;

// Stand-in for Compose's composer under the renamed name Composer (see rr, where every member lives).
public class Composer extends ComposerState {
    Composer() {
    }
}
