package unnamed;

/**
 * Lazy-list items of the leaderboard screen holding one value, by kind: 1 the level card of the
 * user's Slot (keyed "score"), with no open button.
 */
public final class AlertLambda implements ComposableFunction3 {
    public final int kind;
    public final MapViewModel viewModel;
    public final Object value;

    public AlertLambda(int kind, MapViewModel viewModel, Object value) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
            return l82.a;
        }
        // changed2 4: onClick defaulted, so the card lists badges and recent events.
        LeaderboardUi.LevelCard(viewModel, (Slot) value, null, composer, 0, 4);
        return l82.a;
    }
}
