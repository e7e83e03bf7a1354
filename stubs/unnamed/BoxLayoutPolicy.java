package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxLayoutPolicy (see ph).
public interface BoxLayoutPolicy extends LinearMeasurePolicy {
}
