package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.LongRef under the obfuscated name ni1: a mutable long shared with
// a lambda (a is element).
public final class ni1 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
