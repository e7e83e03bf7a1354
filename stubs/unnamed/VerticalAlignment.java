package unnamed;

// Stand-in for Compose's layout data under the renamed name VerticalAlignment (see ph).
public interface VerticalAlignment extends VerticalAlign {
}
