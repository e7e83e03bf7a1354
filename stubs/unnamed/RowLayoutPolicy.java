package unnamed;

// Stand-in for Compose's layout data under the renamed name RowLayoutPolicy (see ph).
public interface RowLayoutPolicy extends RowPolicy {
}
