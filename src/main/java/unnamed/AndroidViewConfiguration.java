/*
 * Adapts an Android ViewConfiguration to the ta2 interface, giving the scaled maximum fling
 * velocity, the double-tap and long-press timeouts, and the scaled touch slop from the platform.
 * Methods e and f consult w8.a only on API level 34 or higher; on older levels they return the
 * fixed values 2.0f and 16.0f.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements ta2 {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override // unnamed.ta2
    public final float a() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override // unnamed.ta2
    public final long b() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override // unnamed.ta2
    public final long c() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override // unnamed.ta2
    public final float d() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override // unnamed.ta2
    public final float e() {
        // Below API 34 the fixed value is returned without reading the wrapped configuration.
        if (Build.VERSION.SDK_INT >= 34) {
            return w8.a.b(this.viewConfiguration);
        }
        return 2.0f;
    }

    @Override // unnamed.ta2
    public final float f() {
        if (Build.VERSION.SDK_INT >= 34) {
            return w8.a.a(this.viewConfiguration);
        }
        return 16.0f;
    }
}
