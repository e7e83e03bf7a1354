package unnamed;

public interface BinaryOp extends BaseOp {
    /**
     * Inputs and result are untyped Objects, so callers must cast.
     */
    Object apply(Object arg1, Object arg2);
}
