/*
 * Wraps one ObservableState so that read() returns that state's current value on every call and
 * ignores the locals argument; two holders are equal only when they hold the very same state
 * object, and the hash is that state's hash.
 */
package unnamed;

public final class DynamicValueHolder implements DynamicValueSource {
    public final ObservableState state;

    public DynamicValueHolder(ObservableState state) {
        this.state = state;
    }

    @Override
    public final Object read(jc1 locals) {
        return state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
