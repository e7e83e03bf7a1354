/*
 * Static helpers that attach accessibility and window-insets animation callbacks to views, using
 * the platform API where available and a tag-based fallback on older releases.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import core.mashi.app.R;

import java.util.WeakHashMap;

public abstract class ViewCompat {
    public static WeakHashMap viewTags;

    static {
        new WeakHashMap<>();
    }

    public static void setAccessibilityDelegate(ViewGroup viewGroup, AccessibilityDelegateWrapper delegate) {
        // 0 is the automatic setting; it is raised to yes so that accessibility services see the
        // view and the delegate is used.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        viewGroup.setAccessibilityDelegate(delegate.frameworkDelegate);
    }

    public static void setWindowInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformInsetsAnimationCallback(callback) : null);
            return;
        }
        // Below API 30 the callback is kept as a view tag and becomes the insets listener only
        // when no separate apply-window-insets listener is tagged; clearing likewise removes the
        // listener only in that case.
        Object tag = view.getTag(R.id.tag_on_apply_window_listener);
        if (callback == null) {
            view.setTag(R.id.tag_window_insets_animation_callback, null);
            if (tag == null) {
                view.setOnApplyWindowInsetsListener(null);
                return;
            }
            return;
        }
        InsetsAnimationApplyListener listener = new InsetsAnimationApplyListener(view, callback);
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        if (tag == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
