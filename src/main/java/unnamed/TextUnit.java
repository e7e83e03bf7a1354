/*
 * Text size packed into one long: the low 32 bits hold float bits and bits 32 to 39 index
 * unitTable, 0 unspecified, 1 sp, 2 em.
 */
package unnamed;

public final class TextUnit {

    public static final TextUnitType[] unitTable = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};

    public static final long NaNValue = AppUtils.packFloatBits(Float.NaN, 0L);

    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean isSameValue(long j, long j2) {
        return j == j2;
    }

    public static final long unitOf(long j) {
        // The mask keeps bits 32 to 39; a value with only bit 32 set there gives index 1, the
        // entry of type 4294967296 (1 << 32).
        return unitTable[(int) ((j & 1095216660480L) >>> 32)].type;
    }

    public static final float extractValue(long j) {
        // The low 32 bits are reinterpreted as a float, e.g. 0x41800000 reads as 16.0.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toDebugString(long j) {
        long unitOf = unitOf(j);
        if (TextUnitType.isSameValue(unitOf, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.isSameValue(unitOf, 4294967296L)) {
            return extractValue(j) + ".sp";
        }
        if (TextUnitType.isSameValue(unitOf, 8589934592L)) {
            return extractValue(j) + ".em";
        }
        // Any unit type other than the three table values prints as Invalid.
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextUnit)) {
            return false;
        }
        long j = ((TextUnit) obj).packedValue;
        return this.packedValue == j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDebugString(this.packedValue);
    }
}
