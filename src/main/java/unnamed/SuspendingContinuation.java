/*
 * Continuation for a suspending ApiClient2.search call. On resumption it stores the result, sets
 * the sign bit of labelBits, and calls search again with itself, nulls and false.
 */
package unnamed;

public final class SuspendingContinuation extends ContextualJob {
    public int labelBits;
    public Object result;
    public final ApiClient2 host;
    public MutationPolicy owner;
    public String tag;

    public SuspendingContinuation(ApiClient2 host, ContextualJob completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.search(this, null, null, null, false);
    }
}
