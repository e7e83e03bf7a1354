/*
 * Corner size given as a percentage of a shape's smaller side. The percentage is checked against
 * [0, 100] on construction, and equality and hashing use the percent value.
 */
package unnamed;

public final class PercentCornerSize implements CornerExtent {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Checks.throwIllegalArgument("The percent should be in the range of [0, 100]");
            throw null;
        }
    }

    @Override
    public final float getOffset(long size, DisplayDensity density) {
        // Density is unused. Example: 25 percent with a smaller dimension of 200 gives 0.25 * 200
        // = 50.
        return this.percent / 100.0f * AngleMath.minDimension(size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PercentCornerSize) {
            // Float.compare treats 0.0 and -0.0 as different and two NaNs as equal, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
