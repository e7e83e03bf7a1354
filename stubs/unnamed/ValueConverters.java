package unnamed;

// Stand-in for Compose animation's VectorConverters under the renamed name ValueConverters (Float's).
public final class ValueConverters {
    public static final ValueConverter floats = new ValueConverter();

    private ValueConverters() {
    }
}
