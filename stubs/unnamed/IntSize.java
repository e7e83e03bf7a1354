// Stand-in for Compose ui's IntSize (width and height packed in one long, width in the high 32 bits),
// under the renamed name IntSize.
package unnamed;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
