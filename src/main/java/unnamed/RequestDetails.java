package unnamed;

import java.util.List;

// A support request with its messages (items, oldest first).
public final class RequestDetails {
    public final int id;
    public final String subject;
    public final String status;
    public final List<SupportMessage> items;

    public RequestDetails(int id, String subject, String status, List<SupportMessage> items) {
        this.id = id;
        this.subject = subject;
        this.status = status;
        this.items = items;
    }
}
