package unnamed;

import android.view.Window;
import android.view.WindowManager;

// Stand-in for androidx.activity's EdgeToEdge implementation for API 28 under the renamed name
// EdgeToEdgeApi28: content may also extend into short-edge display cutouts.
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
