package unnamed;

import android.view.View;

// Stand-in for androidx.core's AccessibilityDelegateCompat under the renamed name
// AccessibilityDelegateWrapper: the framework delegate ViewCompat installs.
public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate frameworkDelegate = new View.AccessibilityDelegate();
}
