// Stand-in for androidx.car.app.AppManager: invalidate() asks the connected host for a new template.
package androidx.car.app;

public class AppManager {
    CarAppBinder host;

    AppManager() {
    }

    public void invalidate() {
        if (host != null) {
            host.invalidate();
        }
    }
}
