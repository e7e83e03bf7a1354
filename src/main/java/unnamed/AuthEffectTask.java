package unnamed;

/**
 * AuthScreen's launched effect that sends a restored verification step without its password back to
 * sign-up: ActionSuspendLambda tag 2 under AuthScreen's name, which runs it.
 */
public final class AuthEffectTask implements Block2 {
    public final MutableValue modeState;
    public final MutableValue passwordState;
    public final AppViewModel model;
    public final MutableValue submittedState;
    public final MutableValue codeState;

    public AuthEffectTask(MutableValue modeState, MutableValue passwordState, AppViewModel model, MutableValue submittedState,
            MutableValue codeState, CoroutineFrame continuation) {
        this.modeState = modeState;
        this.passwordState = passwordState;
        this.model = model;
        this.submittedState = submittedState;
        this.codeState = codeState;
    }

    @Override
    public Object apply(Object scope, Object frame) {
        // LaunchedEffect hands over kotlinx's scope and continuation; the lambda reads them under
        // its own names.
        TaskScope taskScope = TaskScope.of((kotlinx.coroutines.CoroutineScope) scope);
        Object continuation = frame instanceof CoroutineFrame ? frame : ContextualJob.of((kotlin.coroutines.Continuation) frame);
        ActionSuspendLambda task = new ActionSuspendLambda(modeState, passwordState, (MapViewModel) model, submittedState, codeState, null);
        return task.apply(taskScope, continuation);
    }
}
