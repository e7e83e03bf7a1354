package unnamed;

/**
 * SOS sheet clicks, by kind: 7 dials the emergency number (a CallAction, as an ad's "call" does).
 */
public final class SosClick implements Function0 {
    public final MapViewModel viewModel;
    public final String number;
    public final int kind;

    public SosClick(MapViewModel viewModel, String number, int kind) {
        this.viewModel = viewModel;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 7) {
            throw new IllegalStateException("SosClick kind " + kind);
        }
        viewModel.setPendingAction(new CallAction(number));
        return l82.a;
    }
}
