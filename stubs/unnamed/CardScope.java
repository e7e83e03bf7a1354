package unnamed;

// Stand-in for the receiver scope of Compose content lambdas under the renamed name CardScope; one object,
// LayoutScope.INSTANCE, implements every scope name (ContentScope <- ... <- VisibilityScope).
public interface CardScope extends BoxItemScope {
}
