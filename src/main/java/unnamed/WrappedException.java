/*
 * Unchecked exception that carries another Throwable as its cause, unchanged.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    public WrappedException(Throwable th) {
        super(th);
    }
}
