/*
 * Stores the resumed result, sets the 0x80000000 bit of labelBits, and re-enters
 * ApiClient2.request with this continuation and null for the four other arguments. A JSONException
 * thrown by request propagates out.
 */
package unnamed;

import org.json.JSONException;

public final class StepContinuation extends ContextualJob {
    public int labelBits;
    public Object result;
    public final ApiClient2 this$0;

    public StepContinuation(ApiClient2 client, ContextualJob completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.this$0.request(null, null, null, null, this);
    }
}
