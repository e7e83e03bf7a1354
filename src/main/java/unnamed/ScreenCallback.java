package unnamed;

import androidx.car.app.model.OnClickListener;

/**
 * The car screen's map actions, by kind: 0 redraw (state changed), 1 search, 2 report, 3 voice
 * on/off, 4 follow the position, 5 zoom in, 6 zoom out. Each ends by asking for a new template.
 */
public final class ScreenCallback implements OnClickListener {
    public final NavigationHomeScreen screen;
    public final int kind;

    public ScreenCallback(NavigationHomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        ServiceLocator appState = screen.appState;
        switch (kind) {
            case 1:
                appState.mapViewModel().openScreen(Screen.Search);
                break;
            case 2:
                // One tap reports a traffic jam at the current position.
                appState.mapViewModel().report("jam", null, null);
                break;
            case 3: {
                MapViewModel viewModel = appState.mapViewModel();
                viewModel.setVoiceEnabled(!viewModel.isVoiceEnabled());
                break;
            }
            case 4:
                appState.locationTracker().following.setValue(Boolean.TRUE);
                appState.mapViewModel().setFollowLocation(true);
                break;
            case 5:
            case 6: {
                MapViewModel viewModel = appState.mapViewModel();
                double zoom = viewModel.getZoom() + (kind == 5 ? 1.0 : -1.0);
                viewModel.setZoom(zoom);
                viewModel.setCameraZoom(zoom);
                break;
            }
            default:
                break;
        }
        screen.invalidate();
    }
}
