/*
 * Subclasses PathSegment only to pass a size, and provides a shared DEFAULT instance of size 3.
 */
package unnamed;

public final class FixedSizeSet extends PathSegment {
    public final static FixedSizeSet DEFAULT;

    static {
        DEFAULT = new FixedSizeSet(3);
    }

    public FixedSizeSet(int size) {
        super(size);
    }
}
