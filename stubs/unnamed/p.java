package unnamed;

// Stand-in for a Compose runtime apply-observer lambda under the obfuscated name p (kind 14: the
// recomposer's snapshot apply observer, kept in iv1.g).
public final class p {
    public final int kind;
    public final Object owner;

    public p(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
