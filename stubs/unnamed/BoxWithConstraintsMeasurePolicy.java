package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxWithConstraintsMeasurePolicy (see ph).
public interface BoxWithConstraintsMeasurePolicy extends BoxLayoutPolicy {
}
