/*
 * Holds one search hit as a value: the constructor stores each input under two field names, and
 * equals and hashCode compare the six constructor inputs, not the duplicates.
 */
package unnamed;

/**
 * One search hit: source key (id), place type, name in the asked language, detail line,
 * position and, when the server knew the caller's position, the distance in metres.
 */
public final class SearchResult {
    public final String id;
    public final String src;
    public final String type;
    public final String name;
    public final String detail;
    public final String description;
    public final GeoPoint location;
    public final GeoPoint point;
    public final Integer distance;
    public final Integer dist;

    public SearchResult(String src, String type, String name, String detail, LatLon location, Integer dist) {
        this.id = src;
        this.src = src;
        this.type = type;
        this.name = name;
        this.detail = detail;
        this.description = detail;
        // A location that is already a GeoPoint is kept as is; any other LatLon is copied into a
        // new GeoPoint, which point then shares.
        this.location = location instanceof GeoPoint ? (GeoPoint) location : new GeoPoint(location.latitude, location.longitude);
        this.point = this.location;
        this.distance = dist;
        this.dist = dist;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResult)) return false;
        SearchResult r = (SearchResult) o;
        // dist goes through Objects.equals because it is null when the server had no caller
        // position.
        return src.equals(r.src) && type.equals(r.type) && name.equals(r.name) && detail.equals(r.detail)
                && location.equals(r.location) && java.util.Objects.equals(dist, r.dist);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six values equals compares, so equal hits hash alike.
        return java.util.Objects.hash(src, type, name, detail, location, dist);
    }

    @Override
    public final String toString() {
        return "SearchResult(src=" + src + ", name=" + name + ", detail=" + detail + ")";
    }
}
