package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (as the API-21 listener reads it)
// under the obfuscated name mj0: d holds the insets last dispatched to it.
public class mj0 extends InsetsAnimationCallback {
    public WindowInsets d;

    public mj0(int dispatchMode) {
        super(dispatchMode);
    }
}
