package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx.core's pre-API-30 insets-animation apply listener under the renamed name
// InsetsAnimationApplyListener: it is the view's callback tag and applies each insets change to the view
// (no animation frames are produced on this path).
public class InsetsAnimationApplyListener extends CallbackHolder implements View.OnApplyWindowInsetsListener {
    public final View view;

    public InsetsAnimationApplyListener(View view, InsetsAnimationCallback callback) {
        super(callback);
        this.view = view;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return InsetsAnimationHelper.dispatchApplyWindowInsets(v, insets);
    }
}
