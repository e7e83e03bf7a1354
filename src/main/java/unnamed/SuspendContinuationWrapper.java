/*
 * Holds the resume state for a suspended updateProfile call and, when resumed, re-enters it with
 * itself as the continuation.
 */
package unnamed;

// Continuation state for a suspended ApiClient2.updateProfile call.
public final class SuspendContinuationWrapper extends ContextualJob {
    public Object result;
    public int label;
    public final ApiClient2 function;

    public SuspendContinuationWrapper(ApiClient2 api, ContextualJob u) {
        super(u);
        this.function = api;
    }

    @Override public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets bit 31 of label, then calls updateProfile with four null arguments and this object.
        this.label |= 1 << 31;
        return function.updateProfile(null, null, null, null, this);
    }
}
