package unnamed;

import java.util.List;

/**
 * A leaderboard: the signed-in user's rank and points (rank 0 when unranked), the rows, and the
 * user's own row when it is not among them (nearest).
 */
public final class LocationInfo {
    public final int rank;
    public final int points;
    public final List<ParkingInfoState> items;
    public final ParkingInfoState nearest;

    public LocationInfo(int rank, int points, List<ParkingInfoState> items, ParkingInfoState nearest) {
        this.rank = rank;
        this.points = points;
        this.items = items;
        this.nearest = nearest;
    }
}
