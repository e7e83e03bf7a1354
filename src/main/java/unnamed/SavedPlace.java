package unnamed;

/**
 * A saved home or work place as the home/work row shows it (NavigationContent kind 5): its name and
 * point.
 */
public final class SavedPlace {
    public final String name;
    public final GeoPoint point;

    public SavedPlace(String name, GeoPoint point) {
        this.name = name;
        this.point = point;
    }
}
