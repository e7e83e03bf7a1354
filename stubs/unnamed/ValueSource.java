package unnamed;

// Stand-in for the base interface of ValueMapper (library not identified), under the renamed name
// ValueSource; no member is called.
public interface ValueSource {
}
