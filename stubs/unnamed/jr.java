package unnamed;

// Stand-in for Compose UI's ComposeUiNode under the obfuscated name jr; b is its companion (see ir).
public final class jr {
    public static final ComposerStatics b = ComposerStatics.INSTANCE;

    private jr() {
    }
}
