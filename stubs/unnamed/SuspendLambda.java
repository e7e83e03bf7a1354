package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name SuspendLambda: a
// suspend lambda is both its own first frame and a function of every arity name (LambdaTypes).
// create(completion, value) makes the fresh frame a call runs in.
public abstract class SuspendLambda extends ContextualJob implements LambdaTypes {
    private final int arity;

    public SuspendLambda(int arity, mu completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public mu l(mu completion, Object value) {
        return create(ContextualJob.of(completion), value);
    }

    @Override
    public String toString() {
        return completion == null ? "SuspendLambda " + getClass().getName() : super.toString();
    }
}
