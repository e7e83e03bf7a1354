package unnamed;

// Stand-in for the closeable host ScopeInvoker acts on (library not identified), under the renamed name
// ScopeHost.
public interface ScopeHost {
    void close();
}
