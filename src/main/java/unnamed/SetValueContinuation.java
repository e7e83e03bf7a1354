/*
 * Suspend step that snaps an animatable to a value: it ends any running animation, clamps the
 * value to the animatable's bounds, then writes the result as both the current and the target
 * value.
 */
package unnamed;

public final class SetValueContinuation extends SuspendLambda implements Function1 {
    public final AnimatableValue state;
    public final Object arg;

    public SetValueContinuation(AnimatableValue animatable, Object value, Continuation continuation) {
        super(1, continuation);
        this.state = animatable;
        this.arg = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A fresh copy bound to the given continuation runs at once, and Unit is returned whatever
        // that run produced.
        SetValueContinuation copy = new SetValueContinuation(this.state, this.arg, continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        AnimatableValue state = this.state;
        AnimatableValue.endAnimation(state);
        Object newValue = AnimatableValue.clampToBounds(state, this.arg);
        state.internalState.valueState.setValue(newValue);
        state.targetValueState.setValue(newValue);
        return Unit.INSTANCE;
    }
}
