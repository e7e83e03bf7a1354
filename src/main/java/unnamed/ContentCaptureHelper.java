/*
 * Passes a list of view structures to a content capture session so the session reports those views
 * as appeared.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> contentCaptureList) {
        session.notifyViewsAppeared(contentCaptureList);
    }
}
