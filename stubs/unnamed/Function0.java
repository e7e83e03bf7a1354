package unnamed;

// Stand-in for kotlin's Function0 under the name Function0 in the unnamed package (bottom of the
// no-argument chain, so its implementations pass every no-argument cast); see Callback0.
public interface Function0 extends ResultSupplier {
}
