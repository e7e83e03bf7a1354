package unnamed;

import android.view.ViewGroup;

// Stand-in for androidx.activity.compose's default content layout parameters under the renamed name
// ContentDefaults: the Compose host is added wrapping its content.
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
