package unnamed;

// Stand-in for Compose UI's Color boxed as an object, under the renamed name BadgeColor (see ColorOverride).
public class BadgeColor extends ColorValue {
    public BadgeColor(long value) {
        super(value);
    }
}
