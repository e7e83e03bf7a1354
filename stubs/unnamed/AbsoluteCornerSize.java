package unnamed;

// Stand-in for Compose foundation's DpCornerSize (a corner of a fixed size in dp).
public final class AbsoluteCornerSize implements CornerExtent {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getOffset(long shapeSize, DisplayDensity density) {
        return size;
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
