// Stand-in for android-gestures' AndroidGesturesManager (used by MapLibre) under its obfuscated
// name i6: b holds the groups of mutually exclusive gesture types, c the gesture detectors. The
// same name is the effect holder EffectParameter appends to (e, Compose's side-effect list).
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public class i6 {
    public final ArrayList<Set<Integer>> b = new ArrayList<>();
    public final ArrayList<TouchHandler> c = new ArrayList<>();
    public final ArrayList<Object> e = new ArrayList<>();
}
