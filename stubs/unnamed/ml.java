package unnamed;

// Stand-in for Compose UI's TextUnit helpers (TextUnitKt), under the obfuscated name ml.
public final class ml {
    private ml() {
    }

    // checkArithmetic: a TextUnit used in arithmetic must have a unit.
    public static void I(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    // pack(value, unitType)
    public static long m0(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
