package unnamed;

// Stand-in for Compose UI's TextStyle under the obfuscated name b42, root of b42 <- TextStyle <- TextStyleSpec <-
// TypeStyle <- TextAppearance (every style is a TextAppearance); kept as data: colour, size, weight, alignment.
public class b42 {
    public final SpanStyle a;
    public final SpanStyle spanStyle;
    public final int textAlign;

    b42(long color, long fontSize, Object fontWeight, int textAlign) {
        this.a = new SpanStyle(color, fontSize, fontWeight);
        this.spanStyle = a;
        this.textAlign = textAlign;
    }

    // A size in sp, packed as a TextUnit.
    public static long sp(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    public static TextAppearance style(float sizeSp, Object fontWeight) {
        return new TextAppearance(0L, sp(sizeSp), fontWeight, 0);
    }

    // TextStyle.copy with defaults: a set bit in mask keeps the style's own value (bit 0 colour, 1 size,
    // 2 weight, 15 alignment); the other arguments are not kept.
    public static TextAppearance a(b42 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object other, int mask) {
        return new TextAppearance((mask & 1) != 0 ? style.a.color : color, (mask & 2) != 0 ? style.a.fontSize : fontSize,
                (mask & 4) != 0 ? style.a.fontWeight : fontWeight, (mask & 0x8000) != 0 ? style.textAlign : textAlign);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(a.color) + ", fontSize=" + TextUnitString.of(a.fontSize) + ")";
    }

    private static final class TextUnitString {
        static String of(long unit) {
            return (unit >>> 32) == 1L ? Float.intBitsToFloat((int) unit) + ".sp" : "Unspecified";
        }
    }
}
