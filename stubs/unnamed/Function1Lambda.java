package unnamed;

// Stand-in for kotlin's Function1 under the renamed name Function1Lambda; see kc0.
public interface Function1Lambda extends UnaryCallback {
}
