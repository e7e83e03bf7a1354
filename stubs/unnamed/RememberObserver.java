package unnamed;

// Stand-in for Compose's RememberObserver: a remembered value told when it enters the composition
// (after the pass that remembered it) and when it leaves (its group removed or the slot overwritten).
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
