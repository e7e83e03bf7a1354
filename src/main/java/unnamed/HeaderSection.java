package unnamed;

import core.mashi.app.R;

/**
 * Fixed items of the voice list, by kind: 4 the voice guidance switch heading the list, 5 the
 * spinner shown while the catalog loads (MapUiUtilsKt.pendingContent; it reads neither field).
 */
public final class HeaderSection implements ComposableContent2 {
    public final MapViewModel viewModel;
    public final ParkingLot colors;
    public final int kind;

    public HeaderSection(MapViewModel viewModel, ParkingLot colors, int kind) {
        this.viewModel = viewModel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return l82.a;
        }
        if (kind == 4) {
            ComposeUtils.switchRow(viewModel.getString(R.string.voice_guidance), viewModel.getVoiceEnabled(),
                    new VoiceToggle(null, viewModel, null, 5), R.drawable.g_volume, composer, 0, 0);
        } else {
            ComposeUtils.ShowSpinner(null, composer, 0);
        }
        return l82.a;
    }
}
