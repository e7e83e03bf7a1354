package unnamed;

// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller under the renamed name ScopeHolder:
// remembers rememberCoroutineScope's scope and cancels it when it leaves the composition.
public final class ScopeHolder implements RememberObserver {
    public final TaskScope scope;

    public ScopeHolder(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
