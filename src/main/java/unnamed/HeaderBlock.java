/*
 * Re-runs LeaderboardUi.LevelCard with the view model, slot and click supplier it captured, so
 * that card can be recomposed on its own; the composer handed to f is passed straight on.
 */
package unnamed;

/**
 * Restart lambda of LeaderboardUi.LevelCard; changed2 keeps the default mask (4: no click action).
 */
public final class HeaderBlock implements mc0 {
    public final MapViewModel viewModel;
    public final Slot slot;
    public final FloatSupplier onClick;
    public final int changed;
    public final int changed2;

    public HeaderBlock(MapViewModel viewModel, Slot slot, FloatSupplier onClick, int changed, int changed2) {
        this.viewModel = viewModel;
        this.slot = slot;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The changedFlags argument goes unused: the stored changed value, with its low bit set,
        // goes through sk0.T instead.
        LeaderboardUi.LevelCard(viewModel, slot, onClick, (rr) composer, sk0.T(changed | 1), changed2);
        return l82.a;
    }
}
