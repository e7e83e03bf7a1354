package unnamed;

// Stand-in for kotlin's Function0 under the renamed name FloatSupplier; see Callback0.
public interface FloatSupplier extends Callback0 {
}
