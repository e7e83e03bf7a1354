package unnamed;

import java.util.Comparator;

/**
 * Orders route alerts by distance along the route (kinds 9 and 10 both; the sort is stable, so
 * alerts at the same distance keep their order).
 */
public final class Ordering implements Comparator<Object> {
    public final int kind;

    public Ordering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(((CameraAlert) a).distance, ((CameraAlert) b).distance);
    }
}
