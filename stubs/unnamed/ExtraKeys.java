package unnamed;

// Stand-in for androidx.lifecycle.ViewModelProvider's creation-extras keys under the renamed name
// ExtraKeys: modelKey carries the key a view model is stored under.
public final class ExtraKeys {
    public static final Object modelKey = new Object() {
        @Override
        public String toString() {
            return "VIEW_MODEL_KEY";
        }
    };

    private ExtraKeys() {
    }
}
