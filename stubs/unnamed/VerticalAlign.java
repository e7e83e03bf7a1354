package unnamed;

// Stand-in for Compose's layout data under the renamed name VerticalAlign (see ph).
public interface VerticalAlign extends HorizontalAlignment {
}
