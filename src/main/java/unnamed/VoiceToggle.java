package unnamed;

/**
 * One-argument actions of the voice screen, by kind:
 * 4 the adult-voice gate: a request (a FloatSupplier) for an adult pack waits in pending, which shows
 *   the consent panel, until adult_ok is given; any other request runs at once;
 * 5 the voice guidance switch (its Boolean);
 * 6 the list's enter effect (DisposableEffect): loads the catalog.
 */
public final class VoiceToggle implements UnaryCallback {
    public final VoiceOption option;
    public final MapViewModel viewModel;
    public final MutableValue pending;
    public final int kind;

    public VoiceToggle(VoiceOption option, MapViewModel viewModel, MutableValue pending, int kind) {
        this.option = option;
        this.viewModel = viewModel;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 4:
                if (option != null && option.pack.adult && !viewModel.getAdultOk()) {
                    pending.setValue(arg);
                } else {
                    ((FloatSupplier) arg).run();
                }
                return l82.a;
            case 5:
                viewModel.setVoiceEnabled((Boolean) arg);
                return l82.a;
            default:
                viewModel.loadVoices();
                // Nothing to undo when the list leaves.
                return null;
        }
    }
}
