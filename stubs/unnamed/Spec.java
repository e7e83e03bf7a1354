package unnamed;

// Stand-in for the default animation spec type a spec provider returns (Compose animation) under the
// renamed name Spec; no member is called.
public interface Spec {
}
