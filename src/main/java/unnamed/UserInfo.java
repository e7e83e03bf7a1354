package unnamed;

/**
 * The signed-in account as the auth screens see it. UserInfo, ParkedInfo, UserProfile, Presence
 * and User are one account object under the names its callers use; User is the concrete class.
 */
public abstract class UserInfo {
    public final int id;

    protected UserInfo(int id) {
        this.id = id;
    }
}
