package unnamed;

// Stand-in for Compose's Updater.set under the renamed name NodeUpdates.set: writes value to the current node
// through setter while inserting or when it differs from the value remembered in the node group.
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(rr composer, g9 setter, Object value) {
        composer.updateNode(setter, value);
    }
}
