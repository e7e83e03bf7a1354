package unnamed;

// Share a text with another app (the ETA share, an invite, the SOS location link).
public final class ShareAction extends ShareText {
    public ShareAction(String text) {
        super(text);
    }
}
