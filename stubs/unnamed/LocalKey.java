package unnamed;

// Stand-in for Compose's ProvidableCompositionLocal under the renamed name LocalKey: a CompositionLocal
// that can be provided (provides) and makes the holder stored in the map (updatedState).
public class LocalKey extends CompositionLocal {
    final boolean dynamic;

    public LocalKey(Object defaultFactory) {
        this(defaultFactory, false);
    }

    /** dynamic: compositionLocalOf (the provided value lives in a state), else staticCompositionLocalOf. */
    public LocalKey(Object defaultFactory, boolean dynamic) {
        super(defaultFactory);
        this.dynamic = dynamic;
    }

    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }

    public ProvidedLocal providesDefault(Object value) {
        return new ProvidedLocal(this, value, false);
    }

    /** The holder for provided's value: a dynamic local's holder keeps its state and takes the new value. */
    public LocalState updatedState(ProvidedLocal provided, LocalState previous) {
        if (dynamic) {
            if (previous instanceof DynamicValueHolder) {
                ((DynamicValueHolder) previous).state.setValue(provided.value);
                return previous;
            }
            return new DynamicValueHolder(ObservableState.of(provided.value, fh1.n));
        }
        StaticValueHolder holder = new StaticValueHolder(provided.value);
        return holder.equals(previous) ? previous : holder;
    }

    // provides, as the obfuscated callers name it.
    public ProvidedLocal a(Object value) {
        return provides(value);
    }
}
