package unnamed;

// Stand-in for Compose's StaticValueHolder: a composition-local value held as is; equal when the values
// are equal.
public final class StaticValueHolder implements DynamicValueSource {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object read(jc1 locals) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StaticValueHolder && java.util.Objects.equals(((StaticValueHolder) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
