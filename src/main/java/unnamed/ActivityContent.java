package unnamed;

import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import core.mashi.app.EaseApp;
import core.mashi.app.MainActivity;

/**
 * MainActivity's root composable. It takes the MapViewModel from the activity's view-model store
 * (made by EaseApp's factory, so it outlives a recreate), provides the theme's palette and shows
 * the screen the model holds. Screens without a composable of their own here compose nothing.
 */
public final class ActivityContent implements mc0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        rr composer = (rr) p0;
        int changed = (Integer) p1;
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return l82.a;
        }
        Object cached = composer.K();
        if (cached == mr.a) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((EaseApp) activity.getApplication()).stateHolder.getValue();
            MapViewModel created = new ViewModelProvider(activity, factory).get(MapViewModel.class);
            // The phone screen counts as visible (location and compass run) while the activity is
            // started; the car screen registers itself the same way.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    created.setScreenVisible("phone", true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    created.setScreenVisible("phone", false);
                }
            });
            cached = created;
            composer.d0(cached);
        }
        MapViewModel viewModel = (MapViewModel) cached;
        // Reading the screen here makes the root recompose when the model switches screens. Each
        // screen has its own group, so remembered values do not pass from one screen to the next.
        Screen screen = viewModel.getScreen();
        int target = ScreenSwitchMap.$SwitchMap$unnamed$Screen[screen.ordinal()];
        // The palette follows the theme setting; "auto" follows the system's night mode.
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppColors colors = AppColors.forTheme(viewModel.getTheme(), night == Configuration.UI_MODE_NIGHT_YES);
        composer.startProviders(new ProvidedLocal[] {ThemeKt.LocalAppColors.provides(colors)});
        composer.U(-1013 - target);
        switch (target) {
            case 1:
                PlaceUiComponents.PlacesScreen(viewModel, composer, 0);
                break;
            case 2:
                FuelStationContent.FuelFinderScreen(viewModel, composer, 0);
                break;
            case 3:
                FuelStationContent.StationDetailsScreen(viewModel, composer, 0);
                break;
            case 7:
                LeaderboardUi.LeaderboardScreen(viewModel, composer, 0);
                break;
            case 8:
                VoiceComposables.VoiceScreen(viewModel, (UiComposer) composer, 0);
                break;
            case 9:
                ScreenUtils.CustomerSupportScreen(viewModel, (ComposerState) composer, 0);
                break;
            case 10:
                ScreenUtils.DeleteAccountSection(viewModel, (ComposerState) composer, 0);
                break;
            case 12:
                OnboardingContent.OnboardingScreen(viewModel, activity, composer, 0);
                break;
            case 13:
                // The sign-in screen; a language change recreates the activity in the new language
                // and direction.
                new ComposeLambda(viewModel, activity).f(composer, 0);
                break;
            default:
                break;
        }
        composer.p(false);
        composer.endProviders();
        return l82.a;
    }
}
