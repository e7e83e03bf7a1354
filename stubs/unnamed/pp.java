package unnamed;

// Stand-in for Compose's layout data under the renamed name pp (see ph).
public interface pp extends VerticalSpacing {
}
