package unnamed;

// Stand-in for Compose's layout data under the renamed name RowPolicy (see ph).
public interface RowPolicy extends k01 {
}
