package unnamed;

// Stand-in for Compose UI's TextStyle under the renamed name TypeStyle (see b42).
public class TypeStyle extends TextStyleSpec {
    TypeStyle(long color, long fontSize, Object fontWeight, int textAlign) {
        super(color, fontSize, fontWeight, textAlign);
    }

    // TextStyle.copy with defaults (see b42.a).
    public static TextAppearance copy(b42 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object other, int mask) {
        return b42.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, other, mask);
    }
}
