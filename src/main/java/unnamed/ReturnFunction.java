package unnamed;

/**
 * A function of one argument that does nothing and returns Unit: kind 8 is the level card's
 * progress bar stop indicator (the bar draws none).
 */
public final class ReturnFunction implements kc0 {
    public final int kind;

    public ReturnFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return l82.a;
    }
}
