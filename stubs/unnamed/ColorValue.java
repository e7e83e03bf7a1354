package unnamed;

// Stand-in for Compose UI's Color boxed as an object, under the renamed name ColorValue (see ColorOverride).
public class ColorValue extends ColorOverride {
    public ColorValue(long value) {
        super(value);
    }
}
