package unnamed;

// Stand-in for kotlin's Function1 under the renamed name Function1; see kc0.
public interface Function1 extends Callback1 {
}
