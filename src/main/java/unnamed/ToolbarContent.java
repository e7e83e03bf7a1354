package unnamed;

/**
 * The voice screen's body (kind 3, the only one): loads the catalog when the screen shows, then the
 * voice list (ComposeContentBuilder's voice kind) in a lazy column.
 */
public final class ToolbarContent implements ComposableContent2 {
    public final MapViewModel viewModel;
    public final ParkingLot colors;
    public final int kind;

    public ToolbarContent(MapViewModel viewModel, ParkingLot colors, int kind) {
        this.viewModel = viewModel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The padding is not read, so only the forced and own "same" bits decide a skip.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return l82.a;
        }
        Effects.disposable(composer, new Object[] {viewModel}, new VoiceToggle(null, viewModel, null, 6));
        CoroutineBuilders.Button(null, null, null, null, null, null, false, new ComposeContentBuilder(viewModel, colors, 1),
                composer, 0, 1);
        return l82.a;
    }
}
