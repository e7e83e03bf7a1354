package unnamed;

// Stand-in for Compose UI's Color.copy(alpha), under the renamed name ColorMath: the alpha replaces the
// top byte of a packed sRGB colour (see cx.c).
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (alphaByte << 56);
    }
}
