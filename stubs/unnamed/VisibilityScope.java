package unnamed;

// Stand-in for the receiver scope of Compose content lambdas under the renamed name VisibilityScope; one object,
// LayoutScope.INSTANCE, implements every scope name (ContentScope <- ... <- VisibilityScope).
public interface VisibilityScope extends CardScope {
}
