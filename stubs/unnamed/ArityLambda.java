package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under the renamed name ArityLambda; see LambdaBase.
public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}
