package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras under the renamed name ExtrasMap:
// starts as a copy of the initial extras.
public class ExtrasMap extends BaseExtras {
    public ExtrasMap(BaseExtras initial) {
        if (initial != null) {
            map.putAll(initial.map);
        }
    }
}
