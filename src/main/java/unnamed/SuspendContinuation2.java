/*
 * Continuation frame that stores the value it is resumed with, sets the top bit of resultState,
 * and re-enters SuspendEntry.call with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContextualJob {
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the other bits of resultState.
        this.resultState |= Integer.MIN_VALUE;
        return SuspendEntry.call(null, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
