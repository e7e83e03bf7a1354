package unnamed;

// Stand-in for Compose's CompositionLocal: a key into the composition-local map with a default value
// made by a no-argument function (evaluated on each read of an unprovided local).
public class CompositionLocal {
    final Object defaultFactory;

    public CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : ComposeCalls.call0(defaultFactory);
    }
}
