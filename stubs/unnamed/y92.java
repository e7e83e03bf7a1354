package unnamed;

// Stand-in for Compose UI's Velocity under the obfuscated name y92: a is the packed value (x in the high
// 32 bits, y in the low, as floats); d is minus.
public final class y92 {
    public final long a;

    public y92(long a) {
        this.a = a;
    }

    public static long d(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >>> 32)) - Float.intBitsToFloat((int) (second >>> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
