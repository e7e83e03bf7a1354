package unnamed;

// Stand-in for Compose's State (a readable state) under the obfuscated name lx1, above n31 so a mutable
// state passes as one.
public interface lx1 extends ReadableState {
}
