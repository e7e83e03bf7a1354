package unnamed;

/**
 * A bound function reference of the screens (ScreenContentLambda's retry buttons) under the name they
 * build it with; it runs the ActionDispatcher branch of the same number (23 the search again, 26 the
 * list reload).
 */
public final class FunctionReferenceAdapter extends FunctionRef implements ResultSupplier {
    public final ActionDispatcher action;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
        this.action = new ActionDispatcher(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
