// Stand-in for the car library's CarAppBinder together with the host's side of its calls, in plain
// Java: connect as a host package (validated by the service's HostValidator), which creates the
// session and its first screen; ask for templates; Screen.invalidate() makes the host ask again
// (posted to the main looper, as a host answers asynchronously). Clicks, toggles and pan changes go
// through the delegates the templates hold (sendClick, sendCheckedChange, sendPanModeChanged).
package androidx.car.app;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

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
}
