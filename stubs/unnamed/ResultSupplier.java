package unnamed;

// Stand-in for kotlin's Function0 under the renamed name ResultSupplier; see Callback0.
public interface ResultSupplier extends ic0 {
}
