package unnamed;

/**
 * System-back handlers that run a screen's own back action, by kind: 8 customer support.
 */
public final class BackHandlerAction implements Function0 {
    public final int kind;
    public final Action onBack;

    public BackHandlerAction(int kind, Action onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
