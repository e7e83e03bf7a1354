package unnamed;

import androidx.lifecycle.ViewModelStore;

import java.util.LinkedHashMap;

// Stand-in for androidx.lifecycle.ViewModelStore under the renamed name PackStateMap; it is the real
// store, plus the keyed maps the files read (models: the provider's cache, states: kind 1's map).
public class PackStateMap extends ViewModelStore {
    public final int kind;
    public final LinkedHashMap models = new LinkedHashMap();
    public final LinkedHashMap states = new LinkedHashMap();

    public PackStateMap(int kind) {
        this.kind = kind;
    }
}
