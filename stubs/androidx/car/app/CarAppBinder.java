// Stand-in for the car library's CarAppBinder together with the host's side of its calls, in plain
// Java: connect as a host package (validated by the service's HostValidator), which creates the
// session and its first screen; ask for templates; Screen.invalidate() makes the host ask again
// (posted to the main looper, as a host answers asynchronously). Clicks, toggles and pan changes go
// through the delegates the templates hold (sendClick, sendCheckedChange, sendPanModeChanged).
// printTemplate() shows the last template as text, as a car screen would show it; click(label) taps
// the action printed with that label (its title, or its icon's drawable name).
package androidx.car.app;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarScreen;
import unnamed.CarTemplate;
import unnamed.HostValidator;
import unnamed.Session;

public final class CarAppBinder extends Binder {
    // The stand-in host's identity: a test installs this package with this certificate
    // (new Signature(HOST_CERTIFICATE)); the SHA-256 digest of the certificate bytes is
    // 66fe0a661296fccdb932fb2c80daec8b22b407b2b773cb718ef52dc3ecf9bc7c.
    public static final String HOST_PACKAGE = "core.mashi.carhost";
    public static final String HOST_CERTIFICATE = "636f72652e6d617368692e636172686f7374";

    private final CarAppService service;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HostValidator hostValidator;
    private Session session;
    private CarScreen screen;
    private CarTemplate template;
    private boolean invalidatePending;

    CarAppBinder(CarAppService service) {
        this.service = service;
    }

    public void onAppCreate(String hostPackageName, Intent intent) {
        if (hostValidator == null) {
            hostValidator = service.createHostValidator();
        }
        if (hostValidator == null || !hostValidator.isValidHost(hostPackageName)) {
            throw new SecurityException("Unrecognized host: " + hostPackageName
                    + ". If this is a new host, add it to the allowlist");
        }
        if (session == null) {
            Session created = service.onCreateSession();
            created.getCarContext().attach(service, this);
            session = created;
            screen = created.onCreateScreen(intent);
        }
    }

    public Session getSession() {
        return session;
    }

    public CarScreen getScreen() {
        return screen;
    }

    public CarTemplate getTemplate() {
        if (screen == null) {
            throw new IllegalStateException("No session: the host has not connected");
        }
        template = screen.onGetTemplate();
        return template;
    }

    /** The template the host last received. */
    public CarTemplate getCurrentTemplate() {
        return template;
    }

    void invalidate() {
        if (invalidatePending) {
            return;
        }
        invalidatePending = true;
        mainHandler.post(() -> {
            invalidatePending = false;
            if (screen != null) {
                getTemplate();
            }
        });
    }

    public void onAppDestroy() {
        session = null;
        screen = null;
        template = null;
    }

    /** The last template as indented text: its kind, texts, action strips and guidance. */
    public String printTemplate() {
        StringBuilder out = new StringBuilder();
        if (template instanceof MessageTemplate) {
            MessageTemplate message = (MessageTemplate) template;
            out.append("MessageTemplate \"").append(message.getTitle()).append("\"\n");
            out.append("  message \"").append(message.getMessage()).append("\"\n");
            out.append("  actions ").append(labels(message.getActions())).append('\n');
        } else if (template instanceof NavigationTemplate) {
            NavigationTemplate nav = (NavigationTemplate) template;
            out.append("NavigationTemplate\n");
            out.append("  actions ").append(labels(strip(nav.getActionStrip()))).append('\n');
            out.append("  map actions ").append(labels(strip(nav.getMapActionStrip()))).append('\n');
            if (nav.getNavigationInfo() instanceof MessageInfo) {
                out.append("  message \"").append(((MessageInfo) nav.getNavigationInfo()).getTitle()).append("\"\n");
            } else if (nav.getNavigationInfo() instanceof RoutingInfo) {
                RoutingInfo routing = (RoutingInfo) nav.getNavigationInfo();
                if (routing.isLoading()) {
                    out.append("  routing loading\n");
                } else {
                    out.append("  step ").append(step(routing.getCurrentStep())).append(" in ").append(distance(routing.getCurrentDistance())).append('\n');
                    if (routing.getNextStep() != null) {
                        out.append("  then ").append(step(routing.getNextStep())).append('\n');
                    }
                }
            }
            TravelEstimate estimate = nav.getDestinationTravelEstimate();
            if (estimate != null) {
                out.append("  destination ").append(distance(estimate.getRemainingDistance()))
                        .append(", ").append(estimate.getRemainingTimeSeconds()).append(" s\n");
            }
        } else {
            out.append(template).append('\n');
        }
        return out.toString();
    }

    /** Taps the action of the last template that printTemplate() shows with this label. */
    public void click(String label) {
        List<Action> actions = new ArrayList<>();
        if (template instanceof MessageTemplate) {
            actions.addAll(((MessageTemplate) template).getActions());
        } else if (template instanceof NavigationTemplate) {
            actions.addAll(strip(((NavigationTemplate) template).getActionStrip()));
            actions.addAll(strip(((NavigationTemplate) template).getMapActionStrip()));
        }
        for (Action action : actions) {
            if (label.equals(label(action)) && action.getOnClickDelegate() != null) {
                action.getOnClickDelegate().sendClick();
                return;
            }
        }
        throw new IllegalArgumentException("No action \"" + label + "\" in\n" + printTemplate());
    }

    private static List<Action> strip(ActionStrip strip) {
        return strip != null ? strip.getActions() : new ArrayList<>();
    }

    private String labels(List<Action> actions) {
        StringBuilder out = new StringBuilder();
        for (Action action : actions) {
            out.append(out.length() > 0 ? " " : "").append('[').append(label(action)).append(']');
        }
        return out.toString();
    }

    private String label(Action action) {
        if (action == Action.PAN) {
            return "PAN";
        } else if (!CarText.isNullOrEmpty(action.getTitle())) {
            return action.getTitle().toString();
        } else if (action.getIcon() != null && action.getIcon().getIcon() != null) {
            return service.getResources().getResourceEntryName(action.getIcon().getIcon().getResId());
        }
        return "?";
    }

    private static String step(Step step) {
        return "\"" + step.getCue() + "\"" + (step.getRoad() != null ? " on " + step.getRoad() : "");
    }

    private static String distance(Distance distance) {
        String unit = distance.getDisplayUnit() == Distance.UNIT_METERS ? "m" : "km";
        return distance.getDisplayDistance() + " " + unit;
    }
}
