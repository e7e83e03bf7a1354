package unnamed;

// Stand-in for the library packing helper VoiceDefaults calls (library not identified), under the
// renamed name SizeEncoder: three non-negative 21-bit fields packed into one long.
public final class SizeEncoder {
    private SizeEncoder() {
    }

    public static long encode(int high, int middle, int low) {
        return ((long) (high & 0x1FFFFF) << 42) | ((long) (middle & 0x1FFFFF) << 21) | (long) (low & 0x1FFFFF);
    }
}
