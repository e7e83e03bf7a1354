package unnamed;

import android.view.View;
import android.view.Window;

// Stand-in for androidx.activity's EdgeToEdge implementation for API 29 under the renamed name
// EdgeToEdgeApi29: the system's own contrast scrims are turned off, since the styles give them.
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void applyBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyBarStyles(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
