// Stand-in for Compose ui's Constraints helpers under the renamed name ConstraintsKt, over this
// stand-in's own packing: min width, max width, min height, max height in 16 bits each, 0xffff being
// "infinite" (Integer.MAX_VALUE).
package unnamed;

public final class ConstraintsKt {
    private static final int INFINITE = 0xffff;

    private ConstraintsKt() {
    }

    // Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask: a set bit
    // (1 min width, 2 max width, 4 min height, 8 max height) keeps the value of constraints.
    public static long createConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        int[] values = {minWidth, maxWidth, minHeight, maxHeight};
        long packed = 0;
        for (int i = 0; i < 4; i++) {
            long field = (mask & (1 << i)) != 0 ? (constraints >>> (16 * (3 - i))) & INFINITE : encode(values[i]);
            packed |= field << (16 * (3 - i));
        }
        return packed;
    }

    public static int maxWidthOf(long constraints) {
        return decode((constraints >>> 32) & INFINITE);
    }

    public static int maxHeightOf(long constraints) {
        return decode(constraints & INFINITE);
    }

    private static long encode(int value) {
        return value >= INFINITE ? INFINITE : Math.max(0, value);
    }

    private static int decode(long field) {
        return field == INFINITE ? Integer.MAX_VALUE : (int) field;
    }
}
