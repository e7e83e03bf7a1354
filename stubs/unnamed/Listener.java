package unnamed;

// Stand-in under the renamed name Listener for the callback object two merged library classes receive:
// onEvent is the one call MutationPolicy makes (it does nothing unless overridden).
public class Listener {
    public void onEvent() {
    }
}
