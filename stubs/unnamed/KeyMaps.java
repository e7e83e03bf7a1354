package unnamed;

// Stand-in for the empty shortcut map constant KeyBindings reads, under the renamed name KeyMaps.
public final class KeyMaps {
    public static final KeyMap EMPTY = new KeyMap();

    private KeyMaps() {
    }
}
