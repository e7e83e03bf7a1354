package unnamed;

// Every function-type name at once (the bottom of each arity chain), so that one lambda object passes
// every cast the files make. LambdaBase, FunctionRef and the suspend-lambda bases implement it.
public interface LambdaTypes extends Function0, UnaryFunction, BinaryFunction, nc0, Invokable {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("not a four-argument function: " + getClass().getName());
    }
}
