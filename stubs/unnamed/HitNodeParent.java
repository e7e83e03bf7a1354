package unnamed;

// Stand-in for Compose UI's pointer-input hit-path NodeParent under the renamed name HitNodeParent: its
// child HitNodes. The text UI has no pointer events, so nothing is cached or dispatched.
public class HitNodeParent {
    public final NodeVector children = new NodeVector(new Object[16]);

    public boolean buildCache(PointerChangeMap changes, NodeCoordinates coordinates, InternalPointerEvent event, boolean isInBounds) {
        return false;
    }

    public void cleanUpHits(InternalPointerEvent event) {
    }
}
