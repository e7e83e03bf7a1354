package unnamed;

// Stand-in for Compose's Arrangement (arrange children along an axis), the leaf of the layout-data names
// (see ph): every alignment, arrangement and measure policy object implements it.
public interface ArrangementStrategy extends BoxWithConstraintsMeasurePolicy {
    // Packs the children from the start; nothing is measured in the stand-in, so others keep this.
    default void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
