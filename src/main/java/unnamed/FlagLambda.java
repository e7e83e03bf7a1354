package unnamed;

/**
 * Clicks that set a flag state, by kind: 5 the support list's "new request" button (shows the form).
 */
public final class FlagLambda implements Function0 {
    public final MutableState flag;
    public final int kind;

    public FlagLambda(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
