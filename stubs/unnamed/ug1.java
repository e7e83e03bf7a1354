// Stand-in for android-gestures' ProgressiveGesture under its obfuscated name ug1: p is the list
// of pointer ids it tracks, q whether the gesture is in progress.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class ug1 extends TouchHandler {
    public final ArrayList<Integer> p = new ArrayList<>();
    public boolean q;

    public ug1(Context context, i6 registry) {
        super(context, registry);
    }
}
