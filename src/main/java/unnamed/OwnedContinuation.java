/*
 * Continuation state for ApiClient2.submitFeature. resume stores the incoming result, sets the top
 * bit of label, and calls submitFeature again with null arguments and this object.
 */
package unnamed;

public final class OwnedContinuation extends ContextualJob {
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public OwnedContinuation(ApiClient2 owner, ContextualJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitFeature(null, null, null, null, null, null, null, this);
    }
}
