package unnamed;

// Stand-in for Compose's Updater.set under the obfuscated name ae2.a: writes value to the current node
// through setter while inserting or when it differs from the value remembered in the node group.
public final class ae2 {
    private ae2() {
    }

    public static void a(rr composer, g9 setter, Object value) {
        composer.updateNode(setter, value);
    }
}
