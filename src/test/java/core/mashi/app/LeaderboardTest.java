package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStore;

/**
 * The leaderboard, reached from the account screen, shows the ranking the stand-in computes
 * from what drivers reported (3 points a report, as the app's points guide says), with the level card
 * and the competitions.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends AppTestBase {
    private static final long DAY = 86400L;

    private void report(String token, String type, double lat, double lng) throws Exception {
        JSONObject filed = post("reports", token, new JSONObject().put("type", type).put("lat", lat).put("lng", lng));
        if (!filed.has("id")) throw new AssertionError(filed.toString());
    }

    private String points(int points) {
        return "\"" + activity.getString(R.string.lb_pts, String.valueOf(points)) + "\"";
    }

    private String text(int id) {
        return activity.getString(id);
    }

    // One leaderboard row as the screen prints it: rank, name, level, points.
    private String row(int rank, String name, int points) {
        return "\"" + rank + "\"\n\"" + name + "\"\n\"" + text(R.string.level_0) + "\"\n" + points(points);
    }

    private String you(String name) {
        return name + " · " + text(R.string.lb_you);
    }

    // The ranking rows: what follows the last category chip.
    private String rows(String board) {
        return board.substring(board.lastIndexOf("\"" + text(R.string.lb_cat_referral) + "\""));
    }

    /** From the app's start: Lina signs in on the sign-in screen and reaches the map. */
    private void linaSignsIn() throws Exception {
        pastOnboarding();
        signIn("lina@example.com", "secret123", "desc=\"map\"");
    }

    // The ranking rows once the period's answer has come (a progress stands in their place until then).
    private String loadedRows() throws InterruptedException {
        String rows = rows(screen());
        for (int i = 0; i < 100 && rows.contains("progress=indeterminate"); i++) {
            Thread.sleep(50);
            rows = rows(screen());
        }
        return rows;
    }

    /** The map's account button, then the level card's link to the leaderboard. */
    private String openLeaderboard() throws Exception {
        host.click(text(R.string.account));
        waitFor(text(R.string.lb_open));
        host.click(text(R.string.lb_open));
        // The level card and the competitions load beside the ranking.
        waitFor("\"Fuel Price Heroes\"");
        return waitFor("\"" + text(R.string.lb_how) + "\"");
    }

    @Test
    public void eachPeriodRanksItsOwnPointsAndMarksTheSignedInDriver() throws Exception {
        // Sara reported five weeks ago, Lina ten days ago, Omar today.
        String sara = signUp("sara@example.com", "Sara", false);
        report(sara, "jam", 33.31, 44.36);
        report(sara, "hazard", 33.31, 44.36);
        report(sara, "police", 33.31, 44.36);
        server.advance(25 * DAY);
        String lina = signUp("lina@example.com", "Lina", false);
        report(lina, "jam", 33.31, 44.36);
        report(lina, "hazard", 33.31, 44.36);
        server.advance(10 * DAY);
        String omar = signUp("omar@example.com", "Omar", false);
        report(omar, "jam", 33.32, 44.40);

        linaSignsIn();
        openLeaderboard();
        String week = loadedRows();
        assertTrue(week, week.contains(row(1, "Omar", 3)) && !week.contains("Lina") && !week.contains("Sara"));

        clickLast(text(R.string.lb_month));
        String month = loadedRows();
        assertTrue(month, month.contains(row(1, you("Lina"), 6) + "\n" + row(2, "Omar", 3)) && !month.contains("Sara"));

        clickLast(text(R.string.lb_all));
        String all = loadedRows();
        assertTrue(all, all.contains(row(1, "Sara", 9) + "\n" + row(2, you("Lina"), 6) + "\n" + row(3, "Omar", 3)));

        // Both competitions are over by now; Sara's jam and police reports won the road one.
        String board = screen();
        String road = board.substring(board.indexOf("\"Road Reporter Week\""), board.indexOf("\"Fuel Price Heroes\""));
        assertTrue(board, board.contains("\"" + text(R.string.comp_ended) + "\"\n\" · "));
        assertTrue(road, road.contains("\"" + text(R.string.comp_winners) + "\"\n\"1\"\n\"Sara\"\n" + points(6)));
    }

    @Test
    public void aReportFromTheMapRaisesTheDriversPointsRankAndLiveCompetitionPlace() throws Exception {
        // Omar and Lina have one hazard report each; Omar's older account ranks first.
        String omar = signUp("omar@example.com", "Omar", false);
        report(omar, "hazard", 33.32, 44.40);
        String lina = signUp("lina@example.com", "Lina", false);
        report(lina, "hazard", 33.31, 44.36);

        gpsFix(33.3070, 44.3910, 0f, 0f);
        linaSignsIn();
        host.click(text(R.string.report));
        host.click(text(R.string.type_jam));
        host.click(text(R.string.sev_2));
        for (int i = 0; i < 100 && server.points("lina@example.com") != 6; i++) {
            Thread.sleep(50);
        }
        assertEquals(6, server.points("lina@example.com"));

        String board = openLeaderboard();
        assertTrue(board, rows(board).contains(row(1, you("Lina"), 6) + "\n" + row(2, "Omar", 3)));
        // The level card: her points, the way to the next level and her weekly rank.
        assertTrue(board, board.contains("\"" + text(R.string.level_0) + "\"\n" + points(6)));
        assertTrue(board, board.contains("\"" + activity.getString(R.string.lb_week_rank, "1") + "\""));
        // The road competition runs now and counts her jam alone; the fuel one has not started.
        String road = board.substring(board.indexOf("\"Road Reporter Week\""), board.indexOf("\"Fuel Price Heroes\""));
        assertTrue(board, board.contains("\"" + activity.getString(R.string.comp_ends, "")));
        assertTrue(road, road.contains("\"" + activity.getString(R.string.comp_you, "1", "3") + "\""));
        assertTrue(road, road.contains("\"" + text(R.string.comp_standings) + "\"\n\"1\"\n\"Lina\"\n" + points(3)));
        String fuel = board.substring(board.indexOf("\"Fuel Price Heroes\"") - 200);
        assertTrue(fuel, fuel.contains("\"" + activity.getString(R.string.comp_starts, "")));
    }

    @Test
    public void aDriverBelowTheTopTwentySeesTheirOwnRowUnderTheList() throws Exception {
        for (int i = 1; i <= 21; i++) {
            String driver = signUp("driver" + i + "@example.com", "Driver " + i, false);
            report(driver, "jam", 33.32, 44.40);
            report(driver, "hazard", 33.32, 44.40);
        }
        String lina = signUp("lina@example.com", "Lina", false);
        report(lina, "jam", 33.31, 44.36);

        linaSignsIn();
        String rows = rows(openLeaderboard());
        assertTrue(rows, rows.contains(row(20, "Driver 20", 6)) && !rows.contains("Driver 21"));
        assertTrue(rows, rows.contains("\"\u22ee\"\n" + row(22, you("Lina"), 3)));
    }

    @Test
    public void categoryListsOnlyThePointsOfThatCategory() throws Exception {
        String lina = signUp("lina@example.com", "Lina", false);
        report(lina, "jam", 33.31, 44.36);
        String omar = signUp("omar@example.com", "Omar", false);
        report(omar, "jam", 33.32, 44.40);
        report(omar, "hazard", 33.32, 44.40);

        linaSignsIn();
        openLeaderboard();
        host.click(text(R.string.lb_cat_hazard));
        String rows = rows(waitFor(row(1, "Omar", 3)));
        assertTrue(rows, rows.contains(row(1, "Omar", 3)) && !rows.contains("Lina"));
    }

    @Test
    public void anUnreachableLeaderboardOffersARetry() throws Exception {
        String lina = signUp("lina@example.com", "Lina", false);
        report(lina, "jam", 33.31, 44.36);
        linaSignsIn();
        host.click(text(R.string.account));
        waitFor(text(R.string.lb_open));
        // The connection drops before the leaderboard opens: the app's server address leads nowhere.
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication());
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        store.setBaseUrl("http://127.0.0.1:" + closed + "/");
        host.click(text(R.string.lb_open));
        String offline = waitFor("\"" + text(R.string.retry) + "\"");
        assertTrue(offline, offline.contains("\"" + text(R.string.err_offline) + "\"") && !offline.contains(you("Lina")));

        store.setBaseUrl(server.baseUrl());
        host.click(text(R.string.retry));
        String rows = rows(waitFor(you("Lina")));
        assertTrue(rows, rows.contains(row(1, you("Lina"), 3)) && !rows.contains(text(R.string.retry)));
    }
}
