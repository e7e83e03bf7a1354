package unnamed;

// Stand-in for Compose foundation's computeSizeForDefaultText under the obfuscated name h22: b gives the
// packed size (width high, height low 32 bits) of one line of empty text. The text stand-in lays out no
// glyphs, so a line counts as 16 px tall and 0 wide.
public final class h22 {
    private h22() {
    }

    public static long b(Object style, Object density, Object fontResolver) {
        return 16L;
    }
}
