package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

// Stand-in for androidx.savedstate.SavedStateRegistry under the renamed name StateRegistry: saved
// bundles by key (no savedstate artifact is served).
public class StateRegistry {
    public final LinkedHashMap restored = new LinkedHashMap();

    public Bundle consumeRestoredStateForKey(String key) {
        return (Bundle) restored.remove(key);
    }
}
