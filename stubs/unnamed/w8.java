// Stand-in for Compose ui's API 34 ViewConfiguration helper (obfuscated name w8, its object a): the
// handwriting gesture line margin (a) and the handwriting slop (b) from Android's ViewConfiguration.
package unnamed;

import android.view.ViewConfiguration;

public final class w8 {
    private w8() {
    }

    public static final class a {
        private a() {
        }

        public static float a(ViewConfiguration configuration) {
            return configuration.getScaledHandwritingGestureLineMargin();
        }

        public static float b(ViewConfiguration configuration) {
            return configuration.getScaledHandwritingSlop();
        }
    }
}
