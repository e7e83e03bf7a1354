/*
 * Extends Dispatcher with one accessor, getValue, returning an untyped Object.
 */
package unnamed;

public interface ValueHolder extends Dispatcher {

    Object getValue();
}
