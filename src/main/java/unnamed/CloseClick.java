package unnamed;

/**
 * Back and open clicks of the screens, by kind: 3 the fuel finder, 4 the station details (back to
 * the screen the station was opened from), 6 the leaderboard; from the account: 26 sign in, 27
 * customer support, 28 delete account. Kinds 2, 7 and 15 are their screens' to add.
 */
public final class CloseClick implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public CloseClick(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3:
            case 4:
            case 6:
                viewModel.goBack();
                return l82.a;
            case 26:
                viewModel.openScreen(Screen.Welcome);
                return l82.a;
            case 27:
                viewModel.openScreen(Screen.Support);
                return l82.a;
            case 28:
                viewModel.openScreen(Screen.DeleteAccount);
                return l82.a;
            default:
                throw new IllegalStateException("CloseClick kind " + kind);
        }
    }
}
