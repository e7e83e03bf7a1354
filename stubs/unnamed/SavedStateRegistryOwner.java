package unnamed;

// Stand-in for androidx.savedstate.SavedStateRegistryOwner (no savedstate artifact is served); the
// files only test for it and register it as a view-tree tag.
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
