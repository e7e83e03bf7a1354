package unnamed;

// Stand-in for androidx.lifecycle.LifecycleOwner under the unnamed name the view-tree lookups test
// for; it hands on to the real interface, so its lifecycle is a real androidx Lifecycle.
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
