/*
 * Lays children out one after another along an axis and writes each child's start offset into
 * outPositions, which must be at least as long as sizes. Variant 0 stacks them against the far
 * end; any other variant stacks them from 0. The only constructor sets variant 1.
 */
package unnamed;

public final class EdgeArrangement implements ArrangementStrategy {
    public final int variant;

    public EdgeArrangement() {
        variant = 1;
    }

    @Override
    public final void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions) {
        // Offsets are running sums from 0, so sizes {10, 20, 5} give {0, 10, 30}.
        if (this.variant != 0) {
            int length = sizes.length;
            int position = 0;
            int outIndex = 0;
            int index = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = position;
                position += size;
                index++;
                outIndex++;
            }
            return;
        }
        // With totalSize 100 and sizes {10, 20, 5}, occupied is 35 and the offsets are {65, 75,
        // 95}; if the children exceed totalSize, the first offset is negative.
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // Children are packed against the bottom edge
        int position = totalSize - occupied;
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            index++;
            outIndex++;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

}
