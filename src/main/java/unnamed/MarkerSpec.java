package unnamed;

/**
 * How a marker type is drawn: its shape (kind: "place" for a pin, "live" for a report circle,
 * "road" for a road sign) and the drawable shown in it.
 */
public final class MarkerSpec {
    public final String shape;
    public final String kind;
    public final int iconRes;

    public MarkerSpec(String shape, int iconRes) {
        this.shape = shape;
        this.kind = shape;
        this.iconRes = iconRes;
    }
}
