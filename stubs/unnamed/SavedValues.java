package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for androidx.savedstate's SavedStateHandle under the renamed name SavedValues: the restored
// values by key.
public class SavedValues {
    public final Map<String, Object> values;

    public SavedValues() {
        this(new LinkedHashMap<>());
    }

    public SavedValues(Map values) {
        this.values = values;
    }
}
