/*
 * Holds suspension state for a collect call on a flow source. On resume it stores the result, sets
 * the sign bit of label, and calls owner.collect again with itself as the continuation; flow and
 * collector keep locals across suspensions.
 */
package unnamed;

public final class FlowContinuation extends ContextualJob {
    public FlowSource flow;
    public UnaryCallback collector;
    public Object result;
    public int label;
    public final FlowSource owner;

    public FlowContinuation(FlowSource flow, ContextualJob completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
