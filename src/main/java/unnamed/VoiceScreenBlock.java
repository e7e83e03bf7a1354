/*
 * Calls VoiceComposables.VoiceScreen again for the captured view model, using the composer it is
 * called with.
 */
package unnamed;

/**
 * Restart lambda of VoiceComposables.VoiceScreen (kind 5, the only one).
 */
public final class VoiceScreenBlock implements mc0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public VoiceScreenBlock(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // kind is not passed on. The flags sent are the captured changed value with its lowest bit
        // set, and changedFlags is ignored.
        VoiceComposables.VoiceScreen(viewModel, (UiComposer) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
