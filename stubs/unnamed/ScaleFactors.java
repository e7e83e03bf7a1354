package unnamed;

// Stand-in for Compose UI's ScaleFactor (horizontal and vertical scale) under the renamed name
// ScaleFactors; ScreenUtils keeps the unit scale.
public final class ScaleFactors {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactors(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
