package unnamed;

// Stand-in for Compose UI's FocusInvalidationManager under the renamed name FocusTransaction: the node
// sets its pass (ActionDispatcher case 3) works through, and the owner it flushes afterwards. The text
// renderer queues no focus nodes, so the sets stay empty.
public class FocusTransaction {
    public final FocusNodeMap focusTargetNodes = new FocusNodeMap();
    public final FocusNodeMap focusEventNodes = new FocusNodeMap();
    public final FocusNodeMap focusPropertiesNodes = new FocusNodeMap();
    public final FocusNodeMap invalidatedTargets = new FocusNodeMap();
    public final Owner invalidationManager;

    public FocusTransaction(Owner invalidationManager) {
        this.invalidationManager = invalidationManager;
    }

    // What runs once the sets are processed (the owner's focus state refresh).
    public interface Owner {
        void flush();
    }
}
