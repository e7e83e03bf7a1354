package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under the renamed name LambdaBase: the arity-carrying base of
// compiled lambdas, handing on to kotlin's Lambda; it passes every function-type cast (LambdaTypes).
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> implements LambdaTypes {
    public LambdaBase(int arity) {
        super(arity);
    }
}
