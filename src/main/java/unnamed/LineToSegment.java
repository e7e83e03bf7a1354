/*
 * Immutable end point of a straight path segment, compared, hashed and printed by its two
 * coordinates.
 */
package unnamed;

// Path segment drawing a straight line to (x, y).
public final class LineToSegment extends PathSegment {
    public final float xCoord;
    public final float yCoord;

    public LineToSegment(float xCoord, float yCoord) {
        super(3);

        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    @Override
    public final boolean equals(Object maybeOther) {
        if (this == maybeOther) {
            return true;
        }
        if (!(maybeOther instanceof LineToSegment)) {
            return false;
        }

        LineToSegment other = (LineToSegment)maybeOther;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.xCoord, other.xCoord) != 0) {
            return false;
        }
        if (Float.compare(this.yCoord, other.yCoord) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(x) + hash(y), built from the same two fields that equals checks.
        int xHash = Float.hashCode(this.xCoord);
        return xHash * 31 + Float.hashCode(this.yCoord);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineTo(x=");
        builder.append(this.xCoord);
        builder.append(", y=");

        // The helper receives the builder already holding "LineTo(x=…, y=", plus y and the closing
        // character.
        return CommonUtils.appendAndClose(builder, this.yCoord, ')');
    }
}
