/*
 * Continuation for ApiClient2.updatePresence. o stores the resumed result, sets the sign bit of
 * label, and calls updatePresence again with two null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends nu {
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public SuspendContinuation3(ApiClient2 apiClient2, nu continuation) {
        super(continuation);
        this.owner = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updatePresence(null, null, this);
    }
}
