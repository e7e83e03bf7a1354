package unnamed;

// One message of a support request; sentAt is in epoch seconds.
public final class SupportMessage {
    public final int id;
    public final boolean fromTeam;
    public final String body;
    public final long sentAt;

    public SupportMessage(int id, boolean fromTeam, String body, long sentAt) {
        this.id = id;
        this.fromTeam = fromTeam;
        this.body = body;
        this.sentAt = sentAt;
    }
}
