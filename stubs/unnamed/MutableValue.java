package unnamed;

// Stand-in for Compose's snapshot mutable state under the renamed name MutableValue (see ObservableState);
// empty is Composer.Empty as one file reads it from here.
public class MutableValue extends ObservableState {
    public static final Dimension empty = LayoutDefaults.DefaultDimension;

    public MutableValue(Object value, Cancelable policy) {
        super(value, policy);
    }
}
