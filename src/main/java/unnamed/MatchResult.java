package unnamed;

/**
 * One fix matched to the route: distance along it and left on it (metres), and whether the fix
 * arrived, counts as off the route, and matched the route.
 */
public final class MatchResult {
    public final double along;
    public final double remaining;
    public final boolean arrived;
    public final boolean offRoute;
    public final boolean matched;

    public MatchResult(double along, double remaining, boolean arrived, boolean offRoute, boolean matched) {
        this.along = along;
        this.remaining = remaining;
        this.arrived = arrived;
        this.offRoute = offRoute;
        this.matched = matched;
    }

    /**
     * A copy for a fix that could not be matched anew. Bit n of keep keeps field n (along,
     * remaining, arrived, offRoute, matched); a flag not kept becomes false.
     */
    public static MatchResult copyOf(MatchResult match, int keep) {
        return new MatchResult(match.along, match.remaining,
                (keep & 4) != 0 && match.arrived,
                (keep & 8) != 0 && match.offRoute,
                (keep & 16) != 0 && match.matched);
    }
}
