package unnamed;

// Stand-in for Compose UI's geometry Size (two floats packed in a long: width high, height low), under
// the renamed name AngleMath.
public final class AngleMath {
    public final long packedValue;

    public AngleMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float getWidth(long size) {
        return width(size);
    }

    public static float getHeight(long size) {
        return height(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
