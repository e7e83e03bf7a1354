package unnamed;

/**
 * The account as the account screen shows it: presence switch, points (label) and level
 * (detail), invite code (see UserInfo).
 */
public abstract class Presence extends UserProfile {
    public final boolean presenceEnabled;
    /**
     * The "show on map" switch is hidden until the profile is complete, since presence is only
     * sent for complete profiles.
     */
    public final boolean mapToggleHidden;
    public final int label;
    public final int detail;
    public final String inviteCode;
    public final boolean isMale;

    protected Presence(int id, String name, boolean presenceEnabled, boolean mapToggleHidden, int label, int detail,
            String inviteCode, boolean isMale) {
        super(id, name);
        this.presenceEnabled = presenceEnabled;
        this.mapToggleHidden = mapToggleHidden;
        this.label = label;
        this.detail = detail;
        this.inviteCode = inviteCode;
        this.isMale = isMale;
    }

    // A new object with the same values, so state holders see a change.
    public static User copyOf(Presence user) {
        User u = (User) user;
        return new User(u.id, u.email, u.name, u.lang, u.role, u.reputation, u.rank, u.reports, u.since, u.level,
                u.nickname, u.phone, u.needsProfile, u.presence, u.referralCode, u.invited);
    }
}
