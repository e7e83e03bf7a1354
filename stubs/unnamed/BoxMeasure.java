package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxMeasure (see ph).
public interface BoxMeasure extends BoxMeasurePolicy {
}
