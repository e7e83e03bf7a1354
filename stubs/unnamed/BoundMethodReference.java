package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver (a method reference such
// as MapViewModel::businessContact), under the renamed name BoundMethodReference: invoking it calls the
// named method on the receiver (FunctionRef's call).
public final class BoundMethodReference extends sc0 implements FloatSupplier {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override
    protected boolean reflective() {
        return true;
    }
}
