package unnamed;

/**
 * Keys of the app's lazy list items, by kind: 5 a fuel station, keyed by its id.
 */
public final class KeyFactory implements UnaryFunction {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object item) {
        return ((FuelStation) item).id;
    }
}
