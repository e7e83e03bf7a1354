package unnamed;

// Stand-in for Compose UI's AndroidPath under the renamed name PathBuilder: an android.graphics.Path.
public final class PathBuilder {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }
}
