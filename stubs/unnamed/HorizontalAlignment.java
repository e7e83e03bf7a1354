package unnamed;

// Stand-in for Compose's layout data under the renamed name HorizontalAlignment (see ph).
public interface HorizontalAlignment extends HorizontalAlign {
}
