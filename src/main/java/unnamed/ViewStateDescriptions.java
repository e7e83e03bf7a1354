/*
 * Returns the view's state description through View.getStateDescription, which exists from API
 * level 30.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateDescriptions {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
