package unnamed;

// Stand-in for the base interface of ValueListener (library not identified), under the renamed name
// Attachable; no member is called.
public interface Attachable {
}
