package unnamed;

// Stand-in for Compose's layout data under the renamed name HorizontalAlign (see ph).
public interface HorizontalAlign extends BoxAlignment {
}
