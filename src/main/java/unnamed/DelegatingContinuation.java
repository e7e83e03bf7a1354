/*
 * Continuation state for ApiClient2.resetPassword. resume stores the incoming result, sets the top
 * bit of label, and calls resetPassword again with null arguments and this object.
 */
package unnamed;

public final class DelegatingContinuation extends ContextualJob {
    public ApiClient2 client;
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public DelegatingContinuation(ApiClient2 owner, ContextualJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetPassword(null, null, null, this);
    }
}
