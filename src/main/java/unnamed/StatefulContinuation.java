/*
 * Continuation state for LocationMapper.resolve. resume stores the result, sets the top bit of
 * label, and calls resolve again with itself.
 */
package unnamed;

public final class StatefulContinuation extends ContextualJob {
    public SuspendedValue saved;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocationMapper.resolve(null, this);
    }

    public StatefulContinuation(Resumable resumable) {
        super(resumable);
    }
}
