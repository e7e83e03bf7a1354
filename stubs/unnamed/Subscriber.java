package unnamed;

// Stand-in for the subscriber value one merged library callback receives (library not identified),
// under the renamed name Subscriber; no member is called.
public interface Subscriber {
}
