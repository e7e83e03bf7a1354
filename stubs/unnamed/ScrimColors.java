package unnamed;

import android.graphics.Color;

// Stand-in for androidx.activity EdgeToEdge's default navigation-bar scrims under the renamed name
// ScrimColors (a translucent white for light mode, a translucent dark grey for dark mode).
public final class ScrimColors {
    public static final int LIGHT = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {
    }
}
