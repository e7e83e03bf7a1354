/*
 * Sets the view's pointer icon to the system icon for a SystemPointerIcon's type code, or to the
 * arrow for any other type, calling setPointerIcon only when the icon differs from the current
 * one.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {

    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, PointerIconType pointerIconType) {
        PointerIcon systemIcon;
        if (pointerIconType instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(view.getContext(), ((SystemPointerIcon) pointerIconType).typeCode);
        } else {
            systemIcon = PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_ARROW);
        }
        // Skips the call when the view already shows an equal icon.
        if (!Equality.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
