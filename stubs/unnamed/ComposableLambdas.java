package unnamed;

// Stand-in for Compose's ComposableLambdaKt under the renamed name ComposableLambdas: rememberLambda is
// rememberComposableLambda(key, block, composer).
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberLambda(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
