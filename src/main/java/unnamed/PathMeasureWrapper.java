/*
 * Copies a stretch of a measured path into the android Path held by a PathWrapper.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final void extractSegment(float f, float f2, PathWrapper target) {
        if (target == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = target.path;
        // The segment is appended to the target path, and true begins it with a move to its start
        // point.
        this.measure.getSegment(f, f2, path, true);
    }
}
