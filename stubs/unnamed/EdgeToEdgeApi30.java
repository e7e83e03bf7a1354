package unnamed;

import android.view.Window;
import android.view.WindowManager;

// Stand-in for androidx.activity's EdgeToEdge implementation for API 30+ under the renamed name
// EdgeToEdgeApi30: content extends into display cutouts on every edge.
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
