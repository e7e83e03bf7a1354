package unnamed;

// Stand-in for kotlinx.collections.immutable's ordered-set Links under the obfuscated name nt0: a is the
// previous element, b the next (qd0.G when there is none).
public final class nt0 {
    public final Object a;
    public final Object b;

    public nt0(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
