/*
 * Remembers a ReportComposables.showLabelButton call's text, click supplier and flags so that f
 * can replay it. The kind is stored, but f makes the same call for any value.
 */
package unnamed;

/**
 * Restart lambda of a text button, by kind: 1 ReportComposables.showLabelButton.
 */
public final class TextActionRestart implements mc0 {
    public final String text;
    public final FloatSupplier onClick;
    public final int changed;
    public final int kind;

    public TextActionRestart(String text, FloatSupplier onClick, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ReportComposables.showLabelButton(text, onClick, (UiComposer) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
