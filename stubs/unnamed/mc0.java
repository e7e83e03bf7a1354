package unnamed;

// Stand-in for kotlin's Function2 under the obfuscated name mc0 (invoke is f); below BinaryOp so its
// implementations pass BinaryOp casts too.
public interface mc0 extends BinaryOp {
    @Override
    default Object apply(Object p1, Object p2) {
        return f(p1, p2);
    }

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
