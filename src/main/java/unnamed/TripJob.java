package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Background loads of the account screens, by kind: 1 the leaderboard's extras for the signed-in
 * user (ActionDispatcher's openLeaderboard): the level card's figures (mapLayer) from the profile's
 * points and level, this week's and month's standings and the earned badges, and the competitions
 * list.
 */
public final class TripJob extends GuidanceTask {
    // First points of levels 0..5, as the server levels them; the last level has no next.
    public static final int[] LEVEL_STARTS = {0, 100, 300, 700, 1500, 3000};

    public final int kind;
    public final MapViewModel viewModel;

    public TripJob(int kind, Object completion, MapViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object work() throws Exception {
        ApiClient2 api = viewModel.getApi();
        User user = (User) await(c -> api.fetchProfile(c));
        LocationInfo week = (LocationInfo) await(c -> api.fetchLeaderboard("week", "all", c));
        LocationInfo month = (LocationInfo) await(c -> api.fetchLeaderboard("month", "all", c));
        int level = Math.max(0, Math.min(user.level, LEVEL_STARTS.length - 1));
        Integer nextLevelAt = level + 1 < LEVEL_STARTS.length ? LEVEL_STARTS[level + 1] : null;
        // A category badge is earned by any points in that category, and "champion" by the first
        // place of all time.
        List<String> badges = new ArrayList<>();
        for (Object entry : LeaderboardUi.categoryBadges) {
            String key = (String) ((HeaderEntry) entry).first;
            boolean champion = key.equals("champion");
            LocationInfo standing = (LocationInfo) await(c -> api.fetchLeaderboard("all", champion ? "all" : key, c));
            if (champion ? standing.rank == 1 : standing.rank > 0) {
                badges.add(key);
            }
        }
        // Rank 0 means no points this week, shown as no weekly rank.
        Slot slot = new Slot(user.reputation, level, LEVEL_STARTS[level], nextLevelAt, week.points,
                week.rank > 0 ? week.rank : null, month.points, Collections.emptyMap(), Collections.emptyList(), badges);
        return new Object[] {slot, api.fetchCompetitions()};
    }

    @Override
    public void finish(Object result, Throwable failure) {
        // Without these the screen still shows the leaderboard; the card falls back to the profile.
        if (failure != null) {
            return;
        }
        Object[] loaded = (Object[]) result;
        viewModel.mapLayer.setValue(loaded[0]);
        viewModel.setAchievements((List) loaded[1]);
    }
}
