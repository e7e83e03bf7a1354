/*
 * Re-runs FuelStationContent.ActionButton with the captured label and click handler, passing the
 * stored changed flags with bit 1 set through sk0.T.
 */
package unnamed;

/**
 * Restart lambda of FuelStationContent.ActionButton (kind 0, the only one).
 */
public final class ActionBlock implements mc0 {
    public final String label;
    public final ic0 onClick;
    public final int changed;
    public final int kind;

    public ActionBlock(String label, ic0 onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        FuelStationContent.ActionButton(label, onClick, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
