/*
 * Keeps the rank, language and changed flags of one badge call and replays that call on the
 * composer passed to f.
 */
package unnamed;

/**
 * Restart lambda of LeaderboardUi.RankBadge (kind 1, the only one).
 */
public final class RankBadgeBlock implements mc0 {
    public final int rank;
    public final int changed;
    public final int kind;
    public final String language;

    public RankBadgeBlock(int rank, int changed, int kind, String language) {
        this.rank = rank;
        this.changed = changed;
        this.kind = kind;
        this.language = language;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // kind is not read here; the saved flags get their low bit set before sk0.T.
        LeaderboardUi.RankBadge(rank, language, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
