/*
 * Path command holding a relative vertical move dy, passing 3 to the ec1 constructor. Equality
 * uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching Float.hashCode.
 */
package unnamed;

public final class RelativeVerticalTo extends ec1 {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return CommonUtils.closeWith(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
