package unnamed;

import android.view.View;

import java.util.WeakHashMap;

// Stand-in for Compose foundation's WindowInsetsHolder under the renamed name InsetsHolder: one per view
// (byView), counting the compositions that read it.
public final class InsetsHolder {
    public static final WeakHashMap byView = new WeakHashMap();

    public final View view;
    public int accessors;

    public InsetsHolder(View view) {
        this.view = view;
    }

    public void incrementAccessors() {
        accessors++;
    }

    public void decrementAccessors() {
        accessors--;
    }
}
