/*
 * Keeps the icon, label, tint and click handler of one VoiceComposables.VoiceIconLabel call. It
 * replays them with whatever composer it is handed.
 */
package unnamed;

/**
 * Restart lambda of VoiceComposables.VoiceIconLabel.
 */
public final class VoiceIconLabelBlock implements mc0 {
    public final int icon;
    public final String label;
    public final long tint;
    public final FloatSupplier onClick;
    public final int changed;
    public final int defaults;

    public VoiceIconLabelBlock(int icon, String label, long tint, FloatSupplier onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The composer is cast to UiComposer, and changed gets its lowest bit set. defaults passes
        // through as captured, and changedFlags is not read.
        VoiceComposables.VoiceIconLabel(icon, label, tint, onClick, (UiComposer) composer, sk0.T(changed | 1), defaults);
        return l82.a;
    }
}
