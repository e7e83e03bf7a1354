/*
 * A ValueSource that also turns one object into another through map.
 */
package unnamed;

public interface ValueMapper extends ValueSource {
    Object map(Object regionSource);
}
