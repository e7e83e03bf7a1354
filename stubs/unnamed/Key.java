package unnamed;

// Stand-in for a keyboard-shortcut key with a small numeric id (library not identified; KeyBindings
// packs two ids of six bits each), under the renamed name Key.
public final class Key {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
