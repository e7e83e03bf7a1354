package unnamed;

// Stand-in for a compiled lambda class under the obfuscated name tf (kind 0: the password field's
// show/hide toggle click, which flips the visible state).
public final class tf extends LambdaBase {
    public final n31 visibleState;
    public final int kind;

    public tf(n31 visibleState, int kind) {
        super(0);
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(!Boolean.TRUE.equals(visibleState.getValue()));
        return l82.a;
    }
}
