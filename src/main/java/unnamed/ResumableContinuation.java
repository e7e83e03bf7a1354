/*
 * Holds suspension state for createPlace on an ApiClient2. On resume it stores the result, sets
 * the sign bit of label, and calls createPlace again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContextualJob {
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public ResumableContinuation(ApiClient2 api, ContextualJob completion) {
        super(completion);
        this.owner = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPlace(null, null, null, this);
    }
}
