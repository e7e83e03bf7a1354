/*
 * Gives t92 implementers a default a() that always returns false.
 */
package unnamed;

public interface DisabledByDefault extends t92 {
    @Override
    default boolean a() {
        return false;
    }
}
