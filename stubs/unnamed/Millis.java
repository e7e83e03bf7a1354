package unnamed;

// Stand-in for Compose UI's geometry Offset (two floats packed in a long: x high, y low, as AngleMath
// packs a Size) under the renamed name Millis; value and packedValue are the one packed long.
public final class Millis {
    public final long packedValue;
    public final long value;

    public Millis(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float primary(long packed) {
        return getX(packed);
    }

    public static float secondary(long packed) {
        return getY(packed);
    }
}
