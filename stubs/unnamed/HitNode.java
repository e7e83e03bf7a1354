package unnamed;

// Stand-in for Compose UI's pointer-input hit-path Node under the renamed name HitNode: the modifier
// node hit and the pointers that hit it. Nothing is dispatched in the text UI.
public class HitNode extends HitNodeParent {
    public final PointerInputNode modifierNode;
    public final java.util.ArrayList<Long> pointerIds = new java.util.ArrayList<>();
    public boolean isIn = true;

    public HitNode(PointerInputNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    public void removeInvalidPointerIdsAndChanges(long pointerId, HitList hits) {
    }

    public boolean dispatchMainEventPass(InternalPointerEvent event, boolean isInBounds) {
        return false;
    }

    public boolean dispatchFinalEventPass(InternalPointerEvent event) {
        return false;
    }
}
