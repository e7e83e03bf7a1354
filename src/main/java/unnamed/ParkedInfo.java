package unnamed;

// The account as the leaderboard's own row shows it (see UserInfo).
public abstract class ParkedInfo extends UserInfo {
    public final String name;

    protected ParkedInfo(int id, String name) {
        super(id);
        this.name = name;
    }
}
