package unnamed;

// Stand-in for Compose's RecomposeScopeImpl under the obfuscated name yh1, top of the chain
// yh1 > RestartScope > RecomposeScope > ScopeUpdate (the composer makes ScopeUpdate objects, so one
// scope passes every cast). The compiled code stores its restart lambda, a (composer, changed)
// function, in d, block, updateBlock or updateScope; recomposition calls whichever is set.
public class yh1 {
    public Object d;
    public Object block;
    public Object updateBlock;
    public Object updateScope;

    rr composer;
    rr.Group group;
    boolean invalid;
    boolean forced;
    boolean disposed;

    yh1() {
    }

    public void updateScope(Object restart) {
        this.d = restart;
    }

    Object restartBlock() {
        return d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updateScope;
    }

    /** Marks the scope for recomposition and schedules it. */
    public void invalidate() {
        if (composer != null && !disposed) {
            composer.invalidateScope(this);
        }
    }
}
