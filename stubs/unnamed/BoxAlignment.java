package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxAlignment (see ph).
public interface BoxAlignment extends BoxAlign {
}
