package unnamed;

import core.mashi.app.R;

/**
 * The weather screen (Screen.Weather), by kind: 0 its body under the toolbar, 1 the screen's restart
 * lambda, 2 the retry. The body shows the reading MapViewModel.refreshWeather keeps: the place, the
 * temperature and condition, the day's range when known and, for a stale reading, its age; a spinner
 * while a request runs, and the error with a retry when the last request failed.
 */
public final class WeatherScreen implements ComposableFunction3, mc0, ic0 {
    public final MapViewModel viewModel;
    public final int changed;
    public final int kind;

    public WeatherScreen(MapViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    public static void WeatherScreen(MapViewModel viewModel, rr composer, int changed) {
        composer.V(-1907715432);
        int flags = (composer.h(viewModel) ? 4 : 2) | changed;
        if ((flags & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            String title = viewModel.getString(R.string.map_weather);
            Object onBack = composer.K();
            if ((flags & 14) == 4 || onBack == mr.a) {
                onBack = new CloseClick(viewModel, 6);
                composer.d0(onBack);
            }
            PlaceUiComponents.ToolbarWithBack(title, (ic0) onBack, null,
                    LocationMapper.composableLambda(-1907715433, new WeatherScreen(viewModel, 0, 0), composer), composer, 3072, 4);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new WeatherScreen(viewModel, changed, 1);
        }
    }

    // Body: (padding, composer, changed).
    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        Weather weather = viewModel.getWeather();
        // A reading for the wrong place is cleared by the view model, so any reading here is current
        // for the position; a new request runs over it with the spinner below.
        if (weather != null) {
            composer.U(-1907715434);
            String place = viewModel.weatherCity();
            if (place != null) {
                ComposeUtils.sectionLabel(place, null, composer, 0);
            }
            ComposeUtils.sheetTitle(degrees(weather.temperatureC), null, composer, 0, 2);
            ComposeUtils.ShowText(condition(weather.condition), null, composer, 0, 2);
            if (weather.minC != null && weather.maxC != null) {
                ComposeUtils.ShowCaption(viewModel.getString(R.string.weather_range, degrees(weather.minC), degrees(weather.maxC)), null, composer, 0);
            }
            if (weather.stale) {
                long age = Math.max(0L, System.currentTimeMillis() / 1000L - weather.updatedAt);
                ComposeUtils.ShowCaption(viewModel.getString(R.string.weather_stale, ml.F(viewModel, age)), null, composer, 0);
            }
            composer.p(false);
        } else {
            composer.U(-1907715435);
            composer.p(false);
        }
        if (viewModel.getWeatherLoading()) {
            composer.U(-1907715436);
            ComposeUtils.ShowSpinner(null, composer, 0);
            composer.p(false);
        } else if (viewModel.getWeatherFailed()) {
            composer.U(-1907715437);
            String error = viewModel.getWeatherError();
            ComposeUtils.ShowIconLabel(R.drawable.g_info, error != null ? error : viewModel.getString(R.string.weather_failed), composer, 0);
            Object onRetry = composer.K();
            if (onRetry == mr.a) {
                onRetry = new WeatherScreen(viewModel, 0, 2);
                composer.d0(onRetry);
            }
            ComposeUtils.primaryButton(viewModel.getString(R.string.retry), onRetry, null, null, true, false, composer, 0, 0);
            composer.p(false);
        } else {
            composer.U(-1907715438);
            composer.p(false);
        }
        return l82.a;
    }

    // Restart: (composer, changed).
    @Override
    public final Object f(Object composer, Object changedFlags) {
        WeatherScreen(viewModel, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }

    // Retry.
    @Override
    public final Object a() {
        viewModel.refreshWeather(true);
        return l82.a;
    }

    // Whole degrees Celsius, e.g. 31.4 gives "31°".
    private String degrees(double celsius) {
        return viewModel.getString(R.string.weather_degrees, String.valueOf(Math.round(celsius)));
    }

    // The server's condition code as text; an unknown code is shown as sent.
    private String condition(String code) {
        switch (code) {
            case "clear":
                return viewModel.getString(R.string.weather_clear);
            case "cloudy":
                return viewModel.getString(R.string.weather_cloudy);
            case "rain":
                return viewModel.getString(R.string.weather_rain);
            case "dust":
                return viewModel.getString(R.string.weather_dust);
            default:
                return code;
        }
    }
}
