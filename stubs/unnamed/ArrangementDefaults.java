package unnamed;

// Stand-in for Compose's layout data under the renamed name ArrangementDefaults (see ph).
public interface ArrangementDefaults extends RowArrangement {
}
