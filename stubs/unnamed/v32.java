package unnamed;

// Stand-in for Compose UI's TextRange helpers under the obfuscated name v32: d is the end (max) of a
// packed range (start in the high 32 bits, end in the low).
public final class v32 {
    private v32() {
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
