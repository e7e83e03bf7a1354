/*
 * Immutable temperature reading with an optional minimum, maximum and place name, compared, hashed
 * and printed over all nine fields. Two accessors expose the place and the position under other
 * names.
 */
package unnamed;

// Current weather reading, with optional daily range, near a position.
public final class Weather {
    public final double temperatureC;
    public final String condition;
    public final Double minC;
    public final Double maxC;
    public final long validAt;
    public final long updatedAt;
    public final boolean stale;
    public final GeoPoint near;
    public final String place;

    /**
     * Stores its arguments without checks. condition and near must be non-null, because equals and
     * hashCode call methods on them; minC, maxC and place may be null.
     */
    public Weather(double temperatureC, String condition, Double minC, Double maxC, long validAt, long updatedAt, boolean stale, GeoPoint near, String place) {
        this.temperatureC = temperatureC;
        this.condition = condition;
        this.minC = minC;
        this.maxC = maxC;
        this.validAt = validAt;
        this.updatedAt = updatedAt;
        this.stale = stale;
        this.near = near;
        this.place = place;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Weather)) return false;
        Weather o = (Weather) other;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0.
        if (Double.compare(this.temperatureC, o.temperatureC) != 0) return false;
        if (!this.condition.equals(o.condition)) return false;
        // Nullable fields go through areEqual, while condition and near are compared by calling
        // equals on this object's values.
        if (!EqualityUtils.areEqual(this.minC, o.minC)) return false;
        if (!EqualityUtils.areEqual(this.maxC, o.maxC)) return false;
        if (this.validAt != o.validAt) return false;
        if (this.updatedAt != o.updatedAt) return false;
        if (this.stale != o.stale) return false;
        if (!this.near.equals(o.near)) return false;
        if (!EqualityUtils.areEqual(this.place, o.place)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Folds the fields in the same order as equals, with 31 as the multiplier; a null minC,
        // maxC or place adds 0.
        int result = CommonUtils.mixString(Double.hashCode(this.temperatureC) * 31, 31, this.condition);
        result = (result + (this.minC == null ? 0 : this.minC.hashCode())) * 31;
        result = CommonUtils.mixBoolean(CommonUtils.mixLong(CommonUtils.mixLong((result + (this.maxC == null ? 0 : this.maxC.hashCode())) * 31, 31, this.validAt), 31, this.updatedAt), 31, this.stale);
        result = (this.near.hashCode() + result) * 31;
        return result + (this.place != null ? this.place.hashCode() : 0);
    }

    @Override public final String toString() {
        return "Weather(temperatureC=" + this.temperatureC + ", condition=" + this.condition + ", minC=" + this.minC + ", maxC=" + this.maxC + ", validAt=" + this.validAt + ", updatedAt=" + this.updatedAt + ", stale=" + this.stale + ", near=" + this.near + ", place=" + this.place + ")";
    }

    // MapViewModel.kt reads the place name as city and the reading's position as point.
    public final String getCity() {
        // Returns place unchanged, which may be null.
        return this.place;
    }

    /**
     * Returns near unchanged.
     */
    public final GeoPoint getPoint() {
        return this.near;
    }
}
