package unnamed;

/**
 * A function taking four arguments.
 */
public interface Invokable extends FunctionMarker {
    /**
     * Arguments and result are untyped; callers cast as needed.
     */
    Object invoke(Object first, Object second, Object third, Object fourth);
}
