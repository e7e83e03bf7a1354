package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxPolicy (see ph).
public interface BoxPolicy extends BoxMeasure {
}
