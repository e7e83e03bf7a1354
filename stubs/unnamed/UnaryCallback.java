package unnamed;

// Stand-in for kotlin's Function1 under the renamed name UnaryCallback; see kc0.
public interface UnaryCallback extends Function1 {
}
