package unnamed;

// The one receiver object handed to content lambdas of rows, columns, boxes, lazy items, cards and
// AnimatedVisibility; it passes every scope cast (see ContentScope). The scopes hold no state here.
public final class LayoutScope implements VisibilityScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
