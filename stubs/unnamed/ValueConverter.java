package unnamed;

// Stand-in for Compose animation's TwoWayConverter under the renamed name ValueConverter.
public class ValueConverter {
}
