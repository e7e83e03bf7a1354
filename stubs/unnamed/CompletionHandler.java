package unnamed;

// Stand-in for a kotlin bound function reference (FunctionReferenceImpl) under the renamed name
// CompletionHandler (e.g. MapViewModel::enablePresence): invoking it calls the named method, found by
// name and JVM descriptor, on the receiver; see FunctionRef.
public class CompletionHandler extends MethodReference {
    public CompletionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
