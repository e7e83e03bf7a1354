package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under the obfuscated name kn0; see LambdaBase.
public abstract class kn0 extends LambdaBase {
    public kn0(int arity) {
        super(arity);
    }
}
