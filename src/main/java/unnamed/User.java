/*
 * Holds the signed-in account's fields and gives it value equality over all sixteen constructor
 * values, so Users built from the same data compare and hash alike.
 */
package unnamed;

/**
 * The signed-in account as the server describes it (MutationPolicy.parseUser).
 */
public final class User extends Presence {
    public final String email;
    public final String lang;
    public final String role;
    public final int reputation;
    public final int rank;
    public final int reports;
    public final String since;
    public final int level;
    public final String nickname;
    public final String phone;
    public final boolean needsProfile;
    public final boolean presence;
    public final String referralCode;
    public final int invited;

    public User(int id, String email, String name, String lang, String role, int reputation, int rank, int reports,
            String since, int level, String nickname, String phone, boolean needsProfile, boolean presence,
            String referralCode, int invited) {
        // The superclass receives id, name, presence, needsProfile, reputation, level and
        // referralCode, plus false as its last argument. equals and toString read id and name from
        // there.
        super(id, name, presence, needsProfile, reputation, level, referralCode, false);
        this.email = email;
        this.lang = lang;
        this.role = role;
        this.reputation = reputation;
        this.rank = rank;
        this.reports = reports;
        this.since = since;
        this.level = level;
        this.nickname = nickname;
        this.phone = phone;
        this.needsProfile = needsProfile;
        this.presence = presence;
        this.referralCode = referralCode;
        this.invited = invited;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(o instanceof User)) return false;
        User u = (User) o;
        // email, name, lang, role, since and nickname are compared with equals, so they must not
        // be null on this object. phone and referralCode go through Objects.equals and may be null
        // on either side.
        return id == u.id && email.equals(u.email) && name.equals(u.name) && lang.equals(u.lang) && role.equals(u.role)
                && reputation == u.reputation && rank == u.rank && reports == u.reports && since.equals(u.since)
                && level == u.level && nickname.equals(u.nickname) && java.util.Objects.equals(phone, u.phone)
                && needsProfile == u.needsProfile && presence == u.presence
                && java.util.Objects.equals(referralCode, u.referralCode) && invited == u.invited;
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen values that equals compares, so equal Users give equal hashes.
        // Objects.hash also accepts the nullable phone and referralCode.
        return java.util.Objects.hash(id, email, name, lang, role, reputation, rank, reports, since, level, nickname,
                phone, needsProfile, presence, referralCode, invited);
    }

    @Override
    public final String toString() {
        // Shows only id, email, name and level, so phone, nickname and the other fields do not
        // appear in the text.
        return "User(id=" + id + ", email=" + email + ", name=" + name + ", level=" + level + ")";
    }
}
