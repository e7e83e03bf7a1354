package unnamed;

// Stand-in for Compose's layout data under the renamed name LayoutMeasurePolicy (see ph).
public interface LayoutMeasurePolicy extends LayoutPolicy {
}
