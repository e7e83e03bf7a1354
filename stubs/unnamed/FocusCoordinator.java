package unnamed;

// Stand-in for the Compose UI node ActionDispatcher's cases 13 and 14 refresh, under the renamed name
// FocusCoordinator.
public interface FocusCoordinator {
    void update();
}
