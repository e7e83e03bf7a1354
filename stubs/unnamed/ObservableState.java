package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

// Stand-in for Compose's snapshot mutable state (and the MutableStateFlow-style updateState the files
// also call on it) under the renamed name ObservableState: the one state implementation behind n31,
// MutableState, StateCell, MutableIntState, IntValue ... It hands on to the Compose runtime's
// mutableStateOf, so reads in a composition and writes reach the composer through the snapshot
// observers; policy decides which writes count (equal values are dropped).
public class ObservableState implements StateCell, MutableValueState, IntValue {
    private final androidx.compose.runtime.MutableState<Object> state;
    public final Cancelable policy;

    protected ObservableState() {
        this(null, fh1.n);
    }

    public ObservableState(Object value, Cancelable policy) {
        this.policy = policy == null ? fh1.n : policy;
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.neverEqualPolicy());
    }

    /** mutableStateOf(value, policy). */
    public static MutableValue of(Object value, Object policy) {
        return new MutableValue(value, policy instanceof Cancelable ? (Cancelable) policy : fh1.n);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        Object current = Snapshot.Companion.withoutReadObservation(state::getValue);
        if (!policy.sameValue(current, value)) {
            state.setValue(value);
        }
    }

    public Object get() {
        return getValue();
    }

    public void set(Object value) {
        setValue(value);
    }

    /** MutableStateFlow.updateState(expect, update): writes when expect is null or the current value. */
    public boolean updateState(Object expect, Object update) {
        Object current = Snapshot.Companion.withoutReadObservation(state::getValue);
        if (expect != null && !java.util.Objects.equals(expect, current)) {
            return false;
        }
        setValue(update);
        return true;
    }

    public Object component1() {
        return getValue();
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public Integer current() {
        return getIntValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + Snapshot.Companion.withoutReadObservation(state::getValue) + ")";
    }
}
