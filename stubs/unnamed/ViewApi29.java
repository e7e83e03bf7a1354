package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

// Stand-in for androidx.core's ViewCompat.Api29Impl under the renamed name ViewApi29.
public final class ViewApi29 {
    private ViewApi29() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
