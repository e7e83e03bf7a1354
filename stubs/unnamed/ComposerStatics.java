package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion object under the renamed name ComposerStatics; the
// compiled code only touches it (getClass()) before reading the setters (see ComposeNode).
public final class ComposerStatics {
    public static final ComposerStatics INSTANCE = new ComposerStatics();
    public static final ComposerStatics instance = INSTANCE;
    public static final ComposerStatics companion = INSTANCE;
    public static final ComposerStatics COMPANION = INSTANCE;

    private ComposerStatics() {
    }
}
