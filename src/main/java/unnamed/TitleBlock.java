/*
 * Calls FuelStationContent.TitleText again with the captured text, so the composer can rerun the
 * title on its own.
 */
package unnamed;

/**
 * Restart lambda of FuelStationContent.TitleText (kind 0, the only one).
 */
public final class TitleBlock implements mc0 {
    public final int changed;
    public final int kind;
    public final String text;

    public TitleBlock(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags passed are the captured changed value with its lowest bit set. The
        // changedFlags argument is not read.
        FuelStationContent.TitleText(text, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
