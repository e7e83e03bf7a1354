/*
 * Immutable value for a relative quadratic path command made of four float offsets, with
 * field-by-field equality, hashing and a labeled string form.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    public final float control1X;
    public final float control1Y;
    public final float control2X;
    public final float control2Y;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.control1X = dx1;
        this.control1Y = dy1;
        this.control2X = dx2;
        this.control2Y = dy2;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other2 = (RelativeQuadTo) other;
        if (Float.compare(this.control1X, other2.control1X) != 0) {
            return false;
        }
        if (Float.compare(this.control1Y, other2.control1Y) != 0) {
            return false;
        }
        if (Float.compare(this.control2X, other2.control2X) != 0) {
            return false;
        }
        return Float.compare(this.control2Y, other2.control2Y) == 0;
    }

    /**
     * Folds the fields in declaration order starting from control1X times 31, so equal objects
     * under Float.compare hash the same.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.control2Y) + CommonUtils.mixHash(this.control2X, CommonUtils.mixHash(this.control1Y, Float.hashCode(this.control1X) * 31, 31), 31);
    }

    /**
     * The toString labels are dx1, dy1, dx2 and dy2, in field order; CommonUtils.closeString
     * finishes the last value with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.control1X);
        sb.append(", dy1=");
        sb.append(this.control1Y);
        sb.append(", dx2=");
        sb.append(this.control2X);
        sb.append(", dy2=");
        return CommonUtils.closeString(sb, this.control2Y, ')');
    }
}
