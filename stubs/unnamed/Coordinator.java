package unnamed;

// Stand-in for Compose UI's NodeCoordinator under the renamed name Coordinator. Nothing is measured, so
// size is 0 and positions are not moved.
public class Coordinator {
    public UiNode tail;
    public long size;

    public long toRoot(long position) {
        return position;
    }
}
