package unnamed;

import android.view.View;
import android.view.ViewParent;

import core.mashi.app.R;

// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner.get under the renamed name LifecycleLookup:
// the nearest LifecycleOwner tagged on the view or one of its parents, or null.
public final class LifecycleLookup {
    private LifecycleLookup() {
    }

    public static LifecycleOwner find(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleOwner) {
                return (LifecycleOwner) tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
