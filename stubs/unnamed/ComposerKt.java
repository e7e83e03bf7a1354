package unnamed;

// Stand-in for two library file-level helpers merged under the renamed name ComposerKt: Compose UI's
// materializeModifier (the same as e01.W) and kotlinx.coroutines' ensureActive(context) (e01.x).
public final class ComposerKt {
    private ComposerKt() {
    }

    public static Modifier composeModifier(Object composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }

    public static void ensureContext(kotlin.coroutines.CoroutineContext context) {
        e01.x(context);
    }
}
