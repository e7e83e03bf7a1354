/*
 * Immutable path segment that holds a single target x-coordinate, with value equality on that
 * coordinate.
 */
package unnamed;

/**
 * Path command drawing a horizontal line to the x-coordinate {@link #targetX}.
 */
public final class HorizontalToCommand extends PathSegment {
    public final float targetX;

    public HorizontalToCommand(float x) {
        super(3);
        this.targetX = x;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.finishString(new StringBuilder("HorizontalTo(x="), this.targetX, ')');
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.targetX);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalToCommand)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.targetX, ((HorizontalToCommand) obj).targetX) == 0;
    }
}
