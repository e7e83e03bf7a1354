package unnamed;

// Stand-in for a kotlin bound function reference (FunctionReferenceImpl) under the renamed name
// MethodReference: invoking it calls the named method on the receiver; see FunctionRef.
public class MethodReference extends FunctionRef {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }

    @Override
    protected boolean reflective() {
        return true;
    }
}
