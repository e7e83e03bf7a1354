package unnamed;

// Stand-in for Compose UI's DrawScope as the progress-arc drawing reads it (size packed as in
// AngleMath, dp conversion); nothing is drawn in the text stand-in.
public interface DrawingScope {
    long size();

    float toDp(float px);
}
