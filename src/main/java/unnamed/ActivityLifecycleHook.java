/*
 * Applies the app theme to each activity as it is created, through the lifecycle callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ThemeSetup.applyTheme(activity);
    }
}
