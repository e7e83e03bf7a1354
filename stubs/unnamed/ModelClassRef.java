package unnamed;

// Stand-in for kotlin.reflect.KClass (as a view-model factory receives it) under the renamed name
// ModelClassRef.
public interface ModelClassRef {
    Class getJavaClass();
}
