package unnamed;

// Share a text with another app (the ETA share, an invite, the SOS location link).
public final class ShareAction extends PendingAction {
    public final String text;

    public ShareAction(String text) {
        this.text = text;
    }
}
