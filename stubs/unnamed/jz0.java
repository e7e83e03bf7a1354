package unnamed;

// Stand-in for Compose foundation's Arrangement constants, under the obfuscated name jz0.
public final class jz0 {
    // Arrangement.Top
    public static final ArrangementStrategy d = new EdgeArrangement();
    // Arrangement.Start: packs from the start like a zero gap.
    public static final ArrangementStrategy b_2 = new he(0.0F);

    private jz0() {
    }

    // kotlinx.coroutines' launch (see CoroutineBuilders.launch).
    public static kotlinx.coroutines.Job N(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    // rememberCoroutineScope() (see Effects.rememberScope)
    public static pr W(rr composer) {
        TaskScope scope = Effects.rememberScope(composer);
        return scope::getCoroutineContext;
    }
}
