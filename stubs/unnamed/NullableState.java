package unnamed;

// Stand-in for Compose's State under the renamed name NullableState (see ReadableState).
public interface NullableState extends ReadableState {
}
