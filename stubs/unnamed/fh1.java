package unnamed;

// Stand-in for a merged Compose runtime singleton class under the obfuscated name fh1: its instances are
// the structural-equality mutation policy (n) and, through the subclass Dimension, Composer.Empty.
public class fh1 implements Cancelable, StateMarker, EmptyMarker {
    public static final fh1 n = new fh1(0);

    public final int tag;

    public fh1(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean sameValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return tag == 28 ? "Empty" : "StructuralEqualityPolicy";
    }

    // VisualTransformation.None (for the password field).
    public static final nb2 t = nb2.NONE;
}
