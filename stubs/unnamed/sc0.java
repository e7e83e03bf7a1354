package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (unbound reference) under the obfuscated name sc0.
public abstract class sc0 extends FunctionRef {
    public sc0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // FunctionReferenceImpl's bound form (receiver given), as BoundMethodReference makes it.
    public sc0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
