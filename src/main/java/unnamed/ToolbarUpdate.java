/*
 * Holds the arguments of one ToolbarWithBack call, so the composer can run that toolbar again. It
 * reruns with the same title, back callback, leading icon and content.
 */
package unnamed;

/**
 * Restart lambda of PlaceUiComponents.ToolbarWithBack.
 */
public final class ToolbarUpdate implements mc0 {
    public final String title;
    public final ic0 onBack;
    public final mc0 leadingIcon;
    public final tq content;
    public final int changed;
    /**
     * Passed on unchanged as the last argument, unlike changed, which gains its lowest bit on each
     * rerun.
     */
    public final int defaults;

    public ToolbarUpdate(String title, ic0 onBack, mc0 leadingIcon, tq content, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Only the composer comes from the caller, cast to rr. Every other argument is the
        // captured one.
        PlaceUiComponents.ToolbarWithBack(title, onBack, leadingIcon, content, (rr) composer, sk0.T(changed | 1), defaults);
        return l82.a;
    }
}
