package unnamed;

// Stand-in for Compose UI's Color boxed as an object (a packed colour long), under the renamed name
// ColorOverride: the root of the boxed-colour names (ColorOverride <- ColorValue <- BadgeColor).
public class ColorOverride {
    public final long value;
    public final long color;

    public ColorOverride(long value) {
        this.value = value;
        this.color = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorOverride && ((ColorOverride) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value) + ")";
    }
}
