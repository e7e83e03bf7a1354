package unnamed;

// Stand-in for a Compose UI event callback lambda under the obfuscated name vg (kind 2).
public final class vg {
    public final st owner;
    public final a92 source;
    public final zi target;
    public final int kind;

    public vg(st owner, a92 source, zi target, int kind) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.kind = kind;
    }
}
