package unnamed;

/**
 * Cancel on the adult-voice consent panel (kind 6, the only one): clears the pending request, which
 * hides the panel.
 */
public final class OnCancelAction implements FloatSupplier {
    public final MutableValue pending;
    public final int kind;

    public OnCancelAction(MutableValue pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        pending.setValue(null);
        return l82.a;
    }
}
