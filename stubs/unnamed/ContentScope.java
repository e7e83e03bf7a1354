package unnamed;

// Stand-in for the receiver scope of Compose content lambdas under the renamed name ContentScope; one object,
// LayoutScope.INSTANCE, implements every scope name (ContentScope <- ... <- VisibilityScope).
public interface ContentScope {
}
