package unnamed;

// Stand-in for Material 3's ColorScheme under the obfuscated name h20; the files read only o
// (onBackground, ARGB).
public final class h20 {
    public final long o;

    public h20(long onBackground) {
        this.o = onBackground;
    }
}
