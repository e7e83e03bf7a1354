/*
 * Holds the progress of MutableLiveData.collect between steps: the L$ fields keep values across
 * steps. resumeWithResult stores the result, sets label's top bit and calls collect again with
 * this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ContextualJob {
    public MutableLiveData L$0;
    public FlowCollector L$1;
    public StateSlot L$2;
    public Job L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final MutableLiveData this$0;

    public ResumeContinuation2(MutableLiveData mutableLiveData, Continuation continuation) {
        super(continuation);
        this.this$0 = mutableLiveData;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
