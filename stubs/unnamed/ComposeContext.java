package unnamed;

// Stand-in for Compose's composer under the renamed name ComposeContext: the bottom of the composer
// chain and the class of the one composer object, so it passes every cast the files make (see rr).
public final class ComposeContext extends UiComposer {
    public ComposeContext() {
        rr.register(this);
    }
}
