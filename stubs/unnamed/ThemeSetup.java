package unnamed;

import android.app.Activity;

// Stand-in for Material's DynamicColors.applyToActivityIfAvailable under the renamed name ThemeSetup.
// The app defines no dynamic-colour theme overlay, so there is nothing to apply to the activity.
public final class ThemeSetup {
    private ThemeSetup() {
    }

    public static void applyTheme(Activity activity) {
    }
}
