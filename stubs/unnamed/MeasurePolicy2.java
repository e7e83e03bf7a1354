package unnamed;

// Stand-in for Compose's layout data under the renamed name MeasurePolicy2 (see ph).
public interface MeasurePolicy2 extends LayoutMeasurePolicy {
}
