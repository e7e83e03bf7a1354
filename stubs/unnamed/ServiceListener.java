package unnamed;

// Stand-in for the listener interface AbstractServiceBinder combines with ServiceConnection (library
// not identified), under the renamed name ServiceListener; no member is called.
public interface ServiceListener {
}
