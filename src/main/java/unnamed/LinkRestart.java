/*
 * Stores the arguments of one ScreenUtils.TextLinkButton call and, when f runs, calls it again
 * with them and the given composer.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils.TextLinkButton: recomposes it with the same arguments.
 */
public final class LinkRestart implements mc0 {
    public final String text;
    public final boolean enabled;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public LinkRestart(String text, boolean enabled, Action onClick, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // changedFlags goes unused; the stored changed value, with its lowest bit set, goes
        // through sk0.T instead.
        ScreenUtils.TextLinkButton(text, enabled, onClick, (ComposerState) composer, sk0.T(changed | 1), defaults);
        return l82.a;
    }
}
