package unnamed;

import java.util.List;

/**
 * A road feature from the base map's road layers: its name and class (either may be null) and its
 * lines as lists of GeoPoints.
 */
public final class RoadEntry {
    public final String name;
    public final String roadClass;
    public final List parts;

    public RoadEntry(String name, String roadClass, List parts) {
        this.name = name;
        this.roadClass = roadClass;
        this.parts = parts;
    }
}
