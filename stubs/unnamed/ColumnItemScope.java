package unnamed;

// Stand-in for the receiver scope of Compose's content lambdas (LazyItemScope, ColumnScope, RowScope,
// BoxScope, card and AnimatedVisibility scopes) under the renamed name ColumnItemScope; one object, LayoutScope.INSTANCE,
// implements every one of them (ContentScope <- ColumnScope <- ... <- VisibilityScope).
public interface ColumnItemScope extends ColumnScope {
}
