package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name RefHolder.
public final class RefHolder {
    public Object element;
}
