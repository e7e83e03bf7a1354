package unnamed;

// Stand-in for kotlin's Function2 under the renamed name BaseOp, top of the two-argument chain
// BaseOp > BinaryOp > mc0 > BinaryFunction. An implementation overrides invoke, apply or f and the others
// reach it.
public interface BaseOp extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return f(p1, p2);
    }

    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
