package unnamed;

// The one receiver object handed to content lambdas of rows, columns, boxes, lazy items, cards and
// AnimatedVisibility; it passes every scope cast (see ContentScope). The scopes hold no state here.
// The leaderboard's own-row item (ScreenContent kind 0) casts its lazy item scope to ComposeModifier.
public final class LayoutScope implements VisibilityScope, ComposeModifier {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
