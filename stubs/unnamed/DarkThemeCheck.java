package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

// Stand-in for androidx.activity SystemBarStyle's default dark-mode detector under the renamed name
// DarkThemeCheck: Resources -> Boolean, true when the configuration's night mode is "yes".
public final class DarkThemeCheck implements Function1 {
    public static final DarkThemeCheck INSTANCE = new DarkThemeCheck();

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
