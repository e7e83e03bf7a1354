/*
 * Contract for a drawable map surface: nodes are added, removed, selected and checked for
 * visibility by a long key, alongside camera, matrix and paint setup.
 */
package unnamed;

public interface MapSurface {

    void setListener(SurfaceListener listener);

    long addNode(long key, boolean nightMode);

    void removeNode(long key);

    void setProjection(float[] projectionMatrix);

    void destroy();

    void setCamera(CameraState camera, boolean animate);

    void draw(BinaryOp transform, Function0 interestArea);

    void bindPaint(PaintKey key, PaintProvider paintProvider);

    void setViewMatrix(float[] matrix);

    void select(long key);

    void invalidate();

    void onAttach();

    boolean isVisible(long key);
}
