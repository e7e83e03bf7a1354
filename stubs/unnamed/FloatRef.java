package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the renamed name FloatRef: a float a lambda shares.
public final class FloatRef implements java.io.Serializable {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
