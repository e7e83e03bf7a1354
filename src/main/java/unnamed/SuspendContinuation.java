/*
 * Continuation object for HostController.awaitReady: on resume it stores the result, sets the sign
 * bit of label, and calls awaitReady again with itself, returning whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public WaitState savedState;
    public Object result;
    public int label;
    public final HostController host;

    public SuspendContinuation(HostController hostController, ContinuationHandle continuation) {
        super(continuation);
        this.host = hostController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaitReady;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        awaitReady = this.host.awaitReady(0L, null, this);
        return awaitReady;
    }
}
