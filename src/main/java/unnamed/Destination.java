package unnamed;

// Where a route goes: a title, a subtitle and a point (MapViewModel.kt's name for a plain Place).
public final class Destination extends Place implements RouteTarget {
    public Destination(String title, String subtitle, GeoPoint point) {
        super(title, subtitle, point);
    }
}
