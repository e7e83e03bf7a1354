package unnamed;

// Stand-in for the cursor anchor tracking job of Compose UI under the obfuscated name i (kind 4); it is
// launched only while qy1.a is set, which the text stand-in never does.
public final class i {
    public final t6 holder;
    public final ej0 tracker;
    public final int kind;

    public i(t6 holder, ej0 tracker, mu completion, int kind) {
        this.holder = holder;
        this.tracker = tracker;
        this.kind = kind;
    }
}
