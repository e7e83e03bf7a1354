/*
 * Stores the resumed result, sets the 0x80000000 bit of labelBits, and re-enters
 * ApiClient2.getIssues with this continuation and null for the other argument.
 */
package unnamed;

public final class ResumeContinuation extends ContextualJob {
    public int labelBits;
    public Object result;
    public final ApiClient2 this$0;

    public ResumeContinuation(ApiClient2 client, ContextualJob completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.this$0.getIssues(null, this);
    }
}
