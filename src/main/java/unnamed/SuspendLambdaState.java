package unnamed;

public final class SuspendLambdaState extends ContextualJob {
    public Collector cont;
    public kc0 nextStep;
    public Object result;
    public int label;

    public SuspendLambdaState(mu continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value, then re-enters StateMachine.run, which continues from result and
     * label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return StateMachine.run(null, 0L, null, this);
    }
}
