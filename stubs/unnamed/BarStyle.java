package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for androidx.activity.SystemBarStyle (the "auto" style) under the renamed name BarStyle:
// a light and a dark scrim colour and the detector that decides between them.
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
