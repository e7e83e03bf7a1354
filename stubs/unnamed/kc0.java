package unnamed;

// Stand-in for kotlin's Function1 under the obfuscated name kc0 (invoke is g), top of the one-argument
// chain kc0 > Callback1 > Function1 > UnaryCallback > Function1Lambda > UnaryFunction (the order the
// files' casts need). An implementation overrides g or invoke and the other reaches it.
public interface kc0 extends kotlin.jvm.functions.Function1<Object, Object>, DispatchTarget, Callback {
    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }

    default Object g(Object p1) {
        return invoke(p1);
    }

    // ScreenUtils' one-argument lambdas are typed Callback (onResult), and its callers hand it kc0s
    // (ComposableContent, ComposeLambda): every kc0 is a Callback.
    @Override
    default void onResult(Result result) {
        g(result);
    }
}
