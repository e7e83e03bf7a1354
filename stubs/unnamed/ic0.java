package unnamed;

// Stand-in for kotlin's Function0 under the obfuscated name ic0 (invoke is a()); see Callback0.
public interface ic0 extends FloatSupplier {
}
