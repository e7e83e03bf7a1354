package unnamed;

// Stand-in for a Compose UI event action lambda under the obfuscated name a9 (kind 3).
public final class a9 {
    public final st owner;
    public final sl0 job;
    public final qq1 scope;
    public final int kind;

    public a9(st owner, sl0 job, qq1 scope, int kind) {
        this.owner = owner;
        this.job = job;
        this.scope = scope;
        this.kind = kind;
    }
}
