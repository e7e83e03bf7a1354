/*
 * Builds the car-screen template for the map home view from the ServiceLocator's view model and
 * location tracker. getStatusMessageId is consulted first, and any blocking status turns the
 * screen into a message template with one action. Only when it returns null does onGetTemplate
 * assemble a navigation template with an action strip, a map action strip, a pan toggle, and
 * routing or message info. Builder values are checked against library rules as they are set, and a
 * failed check reports through Checks and yields null instead of a template.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.OnCheckedChangeDelegateImpl;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Toggle;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;

import core.mashi.app.R;

import java.util.List;
import java.util.Objects;

public final class NavigationHomeScreen extends CarScreen {
    public final ServiceLocator appState;

    /**
     * Registering the mode 0 ScreenCallback in the constructor means observation starts before the
     * first template is requested.
     */
    public NavigationHomeScreen(androidx.car.app.CarContext carContext, ServiceLocator appStateAccessor) {
        super(carContext);
        this.appState = appStateAccessor;
        MapUiUtilsKt.observeScreen(this, new ScreenCallback(this, 0));
    }

    @Override
    public final CarTemplate onGetTemplate() {
        CarTemplate result;
        // A non-null id means a blocking condition, and the id doubles as the string resource for
        // the message body.
        Integer statusMessageId = getStatusMessageId();
        ServiceLocator appState = this.appState;
        if (statusMessageId != null) {
            int intValue = statusMessageId.intValue();
            String message = appState.mapViewModel().getString(intValue);
            MessageTemplateBuilder messageBuilder = new MessageTemplateBuilder(message);
            CarText title = messageBuilder.title = CarText.create(appState.mapViewModel().getString(R.string.app_name));
            TextRules.PLAIN.check(title);
            CarIcon carIcon = CarIcon.APP_ICON;
            Easing easing = Easing.DEFAULT;
            Objects.requireNonNull(carIcon);
            easing.validate(carIcon);
            messageBuilder.headerIcon = carIcon;
            ActionBuilder actionBuilder;
            // Only the two location-related ids get an allow-location button, wired to click mode
            // 2. Every other id, such as car_sign_in or car_location_off, gets a retry button
            // using mode 0.
            if (intValue == R.string.location_needed || intValue == R.string.location_approx) {
                actionBuilder = new ActionBuilder();
                actionBuilder.setTitle(appState.mapViewModel().getString(R.string.allow_location));
                actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new ScreenClickListener(this, 2));
            } else {
                actionBuilder = new ActionBuilder();
                actionBuilder.setTitle(appState.mapViewModel().getString(R.string.retry));
                actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new ScreenClickListener(this, 0));
            }
            messageBuilder.actions.add(actionBuilder.build());
            ActionRules.MESSAGE.check(messageBuilder.actions);
            return messageBuilder.build();
        }
        NavState navInfo = appState.mapViewModel().getNavInfo();
        NavTemplateBuilder templateBuilder = new NavTemplateBuilder();
        // The same value is passed for the normal and dark variants, so the background stays fixed
        // across the car's day and night themes.
        CarColor backgroundColor = CarColor.createCustom(-15394788, -15394788);
        Objects.requireNonNull(backgroundColor);
        ColorRules.ANY.check(backgroundColor);
        templateBuilder.backgroundColor = backgroundColor;
        boolean navigating = navInfo != null;
        ActionStripBuilder stripBuilder = new ActionStripBuilder();
        // Search appears only outside navigation and End only during it, so the strip holds three
        // actions either way: search, megaphone and volume when idle, or megaphone, volume and End
        // when navigating.
        if (!navigating) {
            stripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, R.drawable.g_search, new ScreenCallback(this, 1)));
        }
        stripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, R.drawable.g_megaphone, new ScreenCallback(this, 2)));
        // The icon reflects the current voice setting, and callback mode 3 handles the tap.
        stripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, appState.mapViewModel().isVoiceEnabled() ? R.drawable.g_volume : R.drawable.g_mute, new ScreenCallback(this, 3)));
        if (navigating) {
            ActionBuilder endBuilder = new ActionBuilder();
            endBuilder.setTitle(appState.mapViewModel().getString(R.string.end));
            endBuilder.onClickDelegate = OnClickDelegateImpl.create(new ScreenClickListener(this, 1));
            stripBuilder.addAction(endBuilder.build());
        }
        if (!stripBuilder.actions.isEmpty()) {
            templateBuilder.actionStrip = new ActionStrip(stripBuilder);
            ActionRules.ACTION_STRIP.check(templateBuilder.actionStrip.getActions());
            ActionStripBuilder mapStripBuilder = new ActionStripBuilder();
            mapStripBuilder.addAction(Action.PAN);
            // A locate button is added only while the tracker is not following, giving the map
            // strip three actions (pan, plus, minus) or four.
            if (!((Boolean) appState.locationTracker().following.getValue()).booleanValue()) {
                mapStripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, R.drawable.g_locate, new ScreenCallback(this, 4)));
            }
            mapStripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, R.drawable.g_plus, new ScreenCallback(this, 5)));
            mapStripBuilder.addAction(MapUiUtilsKt.buildMapAction(this, R.drawable.g_minus, new ScreenCallback(this, 6)));
            if (!mapStripBuilder.actions.isEmpty()) {
                templateBuilder.mapActionStrip = new ActionStrip(mapStripBuilder);
                ActionRules.MAP_ACTION_STRIP.check(templateBuilder.mapActionStrip.getActions());
                // One listener object is shared: it is wrapped for the pan toggle's checked
                // callback and passed directly as the pan mode delegate.
                Checks panListener = new Checks(27);
                CheckedListener checkedListener = new CheckedListener(9, panListener);
                ToggleBuilder toggleBuilder = new ToggleBuilder();
                toggleBuilder.checkedDelegate = OnCheckedChangeDelegateImpl.create(checkedListener);
                templateBuilder.panModeToggle = new Toggle(toggleBuilder);
                templateBuilder.panModeDelegate = PanModeDelegateImpl.create(panListener);
                // With navigation active, the template gets routing info and, unless arrived, an
                // estimate. Without it, a message is set only when no location is known; otherwise
                // no navigation info is set.
                if (navInfo != null) {
                    boolean arrived = navInfo.arrived;
                    androidx.car.app.CarContext carContext = this.carContext;
                    // Maneuvers come from the first stop's route, falling back to an empty list
                    // when there are no stops or the route has no maneuvers.
                    RoutePlan currentRoute = (RoutePlan) Lists.firstOrNull(appState.mapViewModel().getStops());
                    List list = currentRoute != null ? currentRoute.maneuvers : null;
                    if (list == null) {
                        list = EmptyLists.EMPTY;
                    }
                    MapViewModel viewModel = appState.mapViewModel();
                    Maneuver maneuver = navInfo.currentManeuver;
                    // Prefers the nav state's current maneuver and falls back to the route's first
                    // one. If neither exists, the routing info is shown in its loading state.
                    if (maneuver == null && (maneuver = (Maneuver) Lists.headOrNull(list)) == null) {
                        RoutingInfoBuilder loadingBuilder = new RoutingInfoBuilder();
                        loadingBuilder.loading = true;
                        templateBuilder.navigationInfo = loadingBuilder.build();
                    } else {
                        RoutingInfoBuilder routingBuilder = new RoutingInfoBuilder();
                        Step step = CarModelMapper.toStep(carContext, maneuver, ManeuverFormatter.getManeuverDescription(viewModel.getLocalizedContext(), maneuver, viewModel.getLanguage()));
                        // Once arrived, the distance is shown as zero rather than the last
                        // measured distance.
                        Distance distance = CarModelMapper.toDistance(arrived ? (double) 0 : navInfo.distanceToManeuver);
                        routingBuilder.currentStep = step;
                        routingBuilder.currentDistance = distance;
                        // The next maneuver is the one after maneuverIndex, shown only below 250.0
                        // and before arrival. For example, index 2 at distance 180.0 shows list
                        // item 3, while distance 300.0 shows no next step.
                        Maneuver nextManeuver = (Maneuver) Lists.getOrNull(list, navInfo.maneuverIndex + 1);
                        if (nextManeuver != null) {
                            if (navInfo.distanceToManeuver < 250.0d && !arrived) {
                                routingBuilder.nextStep = CarModelMapper.toStep(carContext, nextManeuver, ManeuverFormatter.getManeuverDescription(viewModel.getLocalizedContext(), nextManeuver, viewModel.getLanguage()));
                            }
                        }
                        templateBuilder.navigationInfo = routingBuilder.build();
                    }
                    if (!arrived) {
                        TravelEstimate estimate = CarModelMapper.toTravelEstimate(navInfo);
                        // A remaining time of -1 is accepted, but any other negative value is
                        // rejected and no template is returned. For example, -1 passes and -5
                        // fails.
                        if (estimate.getRemainingTimeSeconds() < 0 && estimate.getRemainingTimeSeconds() != -1) {
                            Checks.rejectValue("The destination travel estimate's remaining time must be greater or equal to zero");
                            return null;
                        }
                        templateBuilder.destinationEstimate = estimate;
                    }
                } else if (appState.mapViewModel().getLocation() == null) {
                    String noLocation = appState.mapViewModel().getString(R.string.err_no_location);
                    CarTextHolder carTextHolder = new CarTextHolder();
                    CarText text = carTextHolder.text = CarText.create(noLocation);
                    TextRules.PLAIN.check(text);
                    templateBuilder.navigationInfo = new MessageInfo(carTextHolder);
                }
                // The navigation template requires the main action strip to be set before it is
                // constructed.
                if (templateBuilder.actionStrip == null) {
                    Checks.rejectState("Action strip for this template must be set");
                    return null;
                }
                return new NavigationTemplate(templateBuilder);
            } else {
                Checks.rejectState("Action strip must contain at least one action");
                result = null;
            }
        } else {
            Checks.rejectState("Action strip must contain at least one action");
            result = null;
        }
        return result;
    }

    /**
     * Returns the first blocking status in a fixed priority: not signed in, offline, needs
     * refresh, then needs location; null means the map can be shown. For example, a signed-in user
     * who is offline and also needs a refresh gets location_needed, since offline is checked
     * first.
     */
    public final Integer getStatusMessageId() {
        ServiceLocator appState = this.appState;
        if (!appState.mapViewModel().isSignedIn()) {
            return R.string.car_sign_in;
        }
        if (appState.mapViewModel().isOffline()) {
            return R.string.location_needed;
        }
        if (((Boolean) appState.mapViewModel().needsRefresh.getValue()).booleanValue()) {
            return R.string.location_approx;
        }
        if (((Boolean) appState.mapViewModel().needsLocation.getValue()).booleanValue()) {
            return R.string.car_location_off;
        }
        return null;
    }
}
