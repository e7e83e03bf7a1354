package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name MutableHolder: one mutable slot.
public final class MutableHolder {
    public Object value;
}
