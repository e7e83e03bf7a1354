package unnamed;

// Stand-in for Compose's State as a dismiss chain snapshots it, under the renamed name ValueState (the
// same thing as NullableState).
public interface ValueState extends NullableState {
}
