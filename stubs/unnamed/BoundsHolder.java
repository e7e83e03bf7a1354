package unnamed;

// Stand-in for Compose animation's TwoWayConverter (value to animation vector), under the renamed name
// BoundsHolder; only its type is named by the files.
public interface BoundsHolder {
}
