package unnamed;

// Stand-in for Compose's ComposableLambdaKt under the obfuscated name wm0: U is
// rememberComposableLambda(key, block, composer).
public final class wm0 {
    private wm0() {
    }

    public static ComposableBlock U(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
