package unnamed;

// Stand-in for Compose's layout data under the renamed name oh (see ph).
public interface oh extends ph {
}
