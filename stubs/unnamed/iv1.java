package unnamed;

import java.util.Collections;
import java.util.List;

// Stand-in for Compose runtime's Snapshot globals under the obfuscated name iv1: b is the lock, g the
// apply observers; f advances the global snapshot (the runtime's own snapshots need no step here).
public final class iv1 {
    public static final Object b = new Object();
    public static List<Object> g = Collections.emptyList();

    private iv1() {
    }

    public static void f(Object block) {
    }
}
