package unnamed;

// Stand-in for a single-key shortcut binding (library not identified) under the renamed name
// ShortcutBinding: the two keys and a flag.
public final class ShortcutBinding {
    public final Key first;
    public final Key second;
    public final int flags;

    public ShortcutBinding(Key first, Key second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
