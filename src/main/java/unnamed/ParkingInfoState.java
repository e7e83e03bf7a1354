package unnamed;

/**
 * One leaderboard row: rank, the user's id (also userId), display name, points and level.
 */
public final class ParkingInfoState {
    public final int rank;
    public final int id;
    public final int userId;
    public final String name;
    public final int points;
    public final int level;

    public ParkingInfoState(int rank, int id, String name, int points, int level) {
        this.rank = rank;
        this.id = id;
        this.userId = id;
        this.name = name;
        this.points = points;
        this.level = level;
    }
}
