/*
 * Generic single-method source that returns a value of type T on request.
 */
package unnamed;

public interface ValueSupplier<T> {

    public abstract T get();
}
