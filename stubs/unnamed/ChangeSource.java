package unnamed;

// Stand-in for the source type that ChangeListener.onChanged receives (library not identified), under
// the renamed name ChangeSource; no member is called.
public interface ChangeSource {
}
