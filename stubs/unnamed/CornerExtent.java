package unnamed;

// Stand-in for Compose foundation's CornerSize (a corner radius from the shape's size), under the renamed name CornerExtent.
public interface CornerExtent {
    float getOffset(long size, DisplayDensity density);
}
