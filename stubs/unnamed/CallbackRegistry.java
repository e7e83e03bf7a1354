package unnamed;

// Stand-in for a keyed callback registry (androidx.savedstate-style providers by key) under the renamed
// name CallbackRegistry: lists of callbacks by key.
public class CallbackRegistry {
    public final java.util.Map callbacks = new java.util.LinkedHashMap();
}
