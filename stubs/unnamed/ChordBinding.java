package unnamed;

// Stand-in for a two-key chord binding (library not identified) under the renamed name ChordBinding: the
// first key, the second key and a flag.
public final class ChordBinding {
    public final Key first;
    public final Key second;
    public final int flags;

    public ChordBinding(Key first, Key second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
