package unnamed;

// Stand-in for Compose UI's Painter (painterResource): which drawable it paints; the text stand-in draws
// nothing, so it has no intrinsic size.
public class PainterSource {
    public final int resId;

    public PainterSource(int resId) {
        this.resId = resId;
    }

    // Size.Unspecified
    public long intrinsicSize() {
        return 9205357640488583168L;
    }
}
