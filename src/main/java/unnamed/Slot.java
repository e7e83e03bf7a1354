package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The level card's figures (the view model's mapLayer, or a fallback from the user's points and
 * level): points and level, the level's first and next thresholds, week and month points, per-kind
 * counts, recent point events and the earned badge keys.
 */
public final class Slot {
    public final int points;
    public final int level;
    public final int levelStart;
    public final Integer nextLevelAt;
    public final int weekPoints;
    public final Integer weekRank;
    public final int monthPoints;
    public final Map counts;
    public final Collection recentEvents;
    public final List selectedKeys;
    // ZoomAdjuster's names for points and levelStart (progress within the level).
    public final int a;
    public final int c;

    public Slot(int points, int level, int levelStart, Integer nextLevelAt, int weekPoints, Integer weekRank, int monthPoints,
            Map counts, List recentEvents, List selectedKeys) {
        this.points = points;
        this.level = level;
        this.levelStart = levelStart;
        this.nextLevelAt = nextLevelAt;
        this.weekPoints = weekPoints;
        this.weekRank = weekRank;
        this.monthPoints = monthPoints;
        this.counts = counts;
        this.recentEvents = recentEvents;
        this.selectedKeys = selectedKeys;
        this.a = points;
        this.c = levelStart;
    }
}
