/*
 * Stores a white point as CIE xy chromaticity and converts it to XYZ tristimulus values with Y
 * normalized to 1. Equality and hashing use exact float comparison.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    /**
     * X = x/y, Y = 1, Z = (1 - x - y)/y. For x = 0.3127 and y = 0.3290 this gives about [0.9505,
     * 1, 1.0891]. A y of 0 produces infinite or NaN components rather than an exception.
     */
    public final float[] toXyz() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    /**
     * Float.compare makes NaN equal to NaN and keeps 0.0f distinct from -0.0f.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other2 = (WhitePoint) other;
        if (Float.compare(this.chromaticityX, other2.chromaticityX) != 0) {
            return false;
        }
        return Float.compare(this.chromaticityY, other2.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines x times 31 with y, matching the field comparison in equals.
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.chromaticityX);
        sb.append(", y=");
        return CommonUtils.closeString(sb, this.chromaticityY, ')');
    }
}
