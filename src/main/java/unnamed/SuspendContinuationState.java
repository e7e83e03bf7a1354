/*
 * Holds the resume state for a suspended login call and, when resumed, re-enters login with itself
 * as the continuation.
 */
package unnamed;

// Continuation state for a suspended ApiClient2.login call.
public final class SuspendContinuationState extends ContextualJob {
    public ApiClient2 savedClient;
    public Object result;
    public int label;
    public final ApiClient2 function;

    public SuspendContinuationState(ApiClient2 function, ContextualJob completion) {
        super(completion);

        this.function = function;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label, then calls login with two null arguments and this object.
        this.label |= 1 << 31;

        return function.login(null, null, this);
    }
}
