package unnamed;

import android.content.Context;
import android.view.View;

// Stand-in for the view ViewAnimatorListener hides after a fade (library not identified), under the
// renamed name FadingView: onHidden is told when the fade-out ends.
public class FadingView extends View {
    public FadingView(Context context) {
        super(context);
    }

    public void onHidden() {
    }
}
