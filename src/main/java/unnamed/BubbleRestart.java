/*
 * Keeps one support message bubble's arguments (model, sender side, text and send time) so that
 * bubble can be drawn again unchanged.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.SupportMessageBubble (one message of a request).
 */
public final class BubbleRestart implements mc0 {
    public final AppViewModel model;
    public final boolean fromTeam;
    public final String message;
    public final long sentAt;
    public final int changed;

    public BubbleRestart(AppViewModel model, boolean fromTeam, String message, long sentAt, int changed) {
        this.model = model;
        this.fromTeam = fromTeam;
        this.message = message;
        this.sentAt = sentAt;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags passed in are ignored; the stored changed value with bit 0 set goes through
        // sk0.T.
        ScreenUtils.SupportMessageBubble(model, fromTeam, message, sentAt, (ComposerState) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
