package unnamed;

// Stand-in for Compose UI's SpanStyle (the character part of a TextStyle): the font size is b in the
// obfuscated callers and fontSize in the renamed ones.
public final class SpanStyle {
    public final long color;
    public final long b;
    public final long fontSize;
    public final Object fontWeight;

    public SpanStyle(long color, long fontSize, Object fontWeight) {
        this.color = color;
        this.b = fontSize;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
