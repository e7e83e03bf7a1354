package unnamed;

// Stand-in for Compose UI's geometry Offset (two floats packed in a long: x high, y low), under the renamed name Offsets.
public final class Offsets {
    private Offsets() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }
}
