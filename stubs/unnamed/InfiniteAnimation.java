package unnamed;

// Stand-in for Compose animation's InfiniteTransition under the renamed name InfiniteAnimation. The text
// renderer draws no frames, so run does nothing.
public class InfiniteAnimation {
    public void run(ComposerState composer, int changed) {
    }
}
