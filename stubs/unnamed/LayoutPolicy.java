package unnamed;

// Stand-in for Compose's layout data under the renamed name LayoutPolicy (see ph).
public interface LayoutPolicy extends BoxPolicy {
}
