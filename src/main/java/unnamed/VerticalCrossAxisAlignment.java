/*
 * Alignment spec whose offset is always 0 and whose instances carry no state. Equality checks the
 * type and then only the shared HORIZONTAL_START constant. The hash is the constant hash of -1.0f.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends StyleSpec {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        return MutationPolicy.HORIZONTAL_START.equals(MutationPolicy.HORIZONTAL_START);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final int alignmentOffset(int i, LayoutDirection layoutDirection) {
        // (1.0f + -1.0f) is 0, so for i = 100 the result is round(0 × 50) = 0.
        return Math.round((1.0f + (-1.0f)) * ((i + 0) / 2.0f));
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + MutationPolicy.HORIZONTAL_START + ")";
    }
}
