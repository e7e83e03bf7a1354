package unnamed;

import android.content.DialogInterface;

// Stand-in for androidx.fragment's DialogFragment (with the Fragment animation info it reads) under the
// renamed name DialogHost.
public class DialogHost {
    // Fragment's USE_DEFAULT_TRANSITION marker.
    public static final Object USE_DEFAULT = new Object();

    public DialogInterface.OnDismissListener dismissListener;
    public AnimationState animationState;
}
