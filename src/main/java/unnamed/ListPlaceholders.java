package unnamed;

/**
 * The leaderboard list's shared items: pending is shown while no leaderboard has arrived (a
 * progress indicator, the same as the other lists' loading item).
 */
public final class ListPlaceholders {
    public static final ContentLambda pending = ConstraintHelpers.nullListItem;

    private ListPlaceholders() {
    }
}
