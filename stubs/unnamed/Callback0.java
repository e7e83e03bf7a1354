package unnamed;

// Stand-in for kotlin's Function0 under the renamed name Callback0, top of the no-argument function chain
// Callback0 > FloatSupplier > ic0 > ResultSupplier > Function0 (the order the files' casts need).
// Callers use invoke(), run(), get() and a(); an implementation overrides any one of them and the others
// reach it round the cycle.
public interface Callback0 extends Action {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
