package unnamed;

// Stand-in for the receiver scope of Compose content lambdas under the renamed name ColumnScope; one object,
// LayoutScope.INSTANCE, implements every scope name (ContentScope <- ... <- VisibilityScope).
public interface ColumnScope extends ContentScope {
}
