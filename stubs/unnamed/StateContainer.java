package unnamed;

// Stand-in for the library interface StateHolder implements, under the renamed name StateContainer; no
// file calls a member through it, so it declares none.
public interface StateContainer {
}
