/*
 * Immutable map item pairing a name with a position, with value equality, hashing and printing
 * over both fields.
 */
package unnamed;

// A named place at a map position.
public final class PointOfInterest implements MapItem {
    public final String name;
    public final GeoPoint position;

    public PointOfInterest(String name, GeoPoint position) {
        // Calling getClass on a null argument throws NullPointerException, so neither field can
        // ever be null.
        name.getClass();
        position.getClass();
        this.name = name;
        this.position = position;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointOfInterest)) return false;
        PointOfInterest o = (PointOfInterest) other;
        if (!EqualityUtils.areEqual(this.name, o.name)) return false;
        if (!EqualityUtils.areEqual(this.position, o.position)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Calls hashCode directly because the constructor rejected nulls; the result is 31 *
        // hash(name) + hash(position).
        int result = this.name.hashCode();
        result = result * 31 + this.position.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Poi(name=" + this.name + ", pos=" + this.position + ")";
    }
}
