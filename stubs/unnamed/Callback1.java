package unnamed;

// Stand-in for kotlin's Function1 under the renamed name Callback1; see kc0.
public interface Callback1 extends kc0 {
}
