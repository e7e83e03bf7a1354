package unnamed;

// One support request in the user's list: id, subject, status (open, in_progress, resolved) and
// last change in epoch seconds.
public final class SupportTicket {
    public final int id;
    public final String subject;
    public final String status;
    public final long updatedAt;

    public SupportTicket(int id, String subject, String status, long updatedAt) {
        this.id = id;
        this.subject = subject;
        this.status = status;
        this.updatedAt = updatedAt;
    }
}
