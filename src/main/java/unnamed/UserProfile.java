package unnamed;

// The account as the leaderboard rows compare it (see UserInfo).
public abstract class UserProfile extends ParkedInfo {
    protected UserProfile(int id, String name) {
        super(id, name);
    }
}
