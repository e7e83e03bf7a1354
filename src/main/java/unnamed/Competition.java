/*
 * Holds one competition as an immutable value. Every field is public and final and is set once in
 * the constructor, with no checks on the arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A points competition: status is live, ended or upcoming; times are epoch seconds; standings
 * are leaderboard rows (ParkingInfoState); myRank/myPoints are null when the user has no entry.
 */
public final class Competition {
    public final int id;
    public final String imageUrl;
    public final String status;
    public final String category;
    public final String title;
    public final String sponsorName;
    public final String sponsorUrl;
    public final String description;
    public final List<String> prizes;
    public final Collection<ParkingInfoState> standings;
    public final int winnerCount;
    /**
     * These are boxed Integers so that null can stand for no entry, and a caller that unboxes them
     * without a null check gets a NullPointerException.
     */
    public final Integer myRank;
    public final Integer myPoints;
    public final long startsAt;
    public final long endsAt;

    public Competition(int id, String imageUrl, String status, String category, String title, String sponsorName,
            String sponsorUrl, String description, List<String> prizes, Collection<ParkingInfoState> standings, int winnerCount, Integer myRank,
            Integer myPoints, long startsAt, long endsAt) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.status = status;
        this.category = category;
        this.title = title;
        this.sponsorName = sponsorName;
        this.sponsorUrl = sponsorUrl;
        this.description = description;
        // The prizes list and the standings collection are stored by reference, so later changes
        // made through the caller's references show through here.
        this.prizes = prizes;
        this.standings = standings;
        this.winnerCount = winnerCount;
        this.myRank = myRank;
        this.myPoints = myPoints;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }
}
