package unnamed;

// Stand-in for Compose runtime's recompose loop under the obfuscated name u9 (kind 14), run by k72.S: the
// text stand-in's composer recomposes on its own, so the loop only holds until it is cancelled.
public final class u9 implements mc0 {
    public final ci1 parent;
    public final v11 clock;
    public final int kind;

    public u9(ci1 parent, v11 clock, mu completion, int kind) {
        this.parent = parent;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
