package unnamed;

// Stand-in for Compose's layout data under the renamed name fe (see ph).
public interface fe extends oh {
}
