package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Compose runtime's Recomposer under the obfuscated name di1: b is its state lock, c the
// running job, d a stored failure, r its state (zh1), u its entry in the shared running set v (uc1); t
// derives the state, w takes the pending continuations.
public class di1 {
    public static final Holder v = new Holder(uc1.EMPTY);

    public final Object b = new Object();
    public sl0 c;
    public Throwable d;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(zh1.Inactive);
    public final Object u = new Object();

    // deriveStateLocked: a running recomposer with no work is Idle, one without a runner Inactive.
    public void t() {
        if (((zh1) r.getValue()).compareTo(zh1.ShuttingDown) > 0) {
            r.setValue(c != null ? zh1.Idle : zh1.Inactive);
        }
    }

    // The text stand-in's composer recomposes on its own, so no frame awaits this recomposer.
    public List<vr> w() {
        return Collections.emptyList();
    }

    // AtomicReference as kotlinx.atomicfu names it: value, and j is compareAndSet.
    public static final class Holder {
        private final AtomicReference<Object> ref;

        Holder(Object initial) {
            ref = new AtomicReference<>(initial);
        }

        public Object getValue() {
            return ref.get();
        }

        public boolean j(Object expect, Object update) {
            return ref.compareAndSet(expect, update);
        }
    }
}
