package unnamed;

// Stand-in for Compose's ComposableLambdaKt under the obfuscated name wm0: U is
// rememberComposableLambda(key, block, composer).
public final class wm0 {
    private wm0() {
    }

    public static ComposableBlock U(int key, Object block, rr composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    // Compose foundation's awaitEachGesture(block) (for ShareStopCoroutine): the text
    // stand-in sends no pointer events, so it waits until cancelled.
    public static Object x(e02 scope, a12 block, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
