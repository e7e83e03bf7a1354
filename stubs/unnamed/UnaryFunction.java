package unnamed;

// Stand-in for kotlin's Function1 under the renamed name UnaryFunction; see kc0.
public interface UnaryFunction extends Function1Lambda {
}
