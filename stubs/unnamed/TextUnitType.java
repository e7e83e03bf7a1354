package unnamed;

// Stand-in for Compose UI's TextUnitType (0 Unspecified, 1 Sp, 2 Em as the high word of a packed TextUnit).
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    public static boolean isSameValue(long a, long b) {
        return a == b;
    }
}
