package unnamed;

// Stand-in for Compose's layout data under the renamed name Alignment (see ph).
public interface Alignment extends qh {
}
