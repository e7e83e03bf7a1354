/*
 * Holds a context e and a cached intercepted continuation f. The one-argument constructor takes
 * the context from the parent's e(), or null without a parent, and e() refuses a null context. p()
 * releases f: when f is set and is not this, it looks up qd0.A in the context, spins on pz.k, and
 * calls p() on an al state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class nu extends bh {
    public final tv e;
    public transient mu f;

    public nu(mu parent) {
        this(parent, parent != null ? parent.e() : null);
    }

    @Override
    public tv e() {
        tv context = this.e;
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }

    @Override
    public void p() {
        mu intercepted = this.f;
        if (intercepted != null && intercepted != this) {
            rv element = e().o(qd0.A);
            if (element == null) {
                throw new NullPointerException();
            }
            vv interceptor = (vv) element;
            pz dispatched = (pz) intercepted;
            AtomicReferenceFieldUpdater updater = pz.k;
            // Wait until the dispatched continuation is no longer claimed for reuse.
            while (updater.get(dispatched) == e01.i) {}
            Object state = updater.get(dispatched);
            al cancellable;
            if (state instanceof al) {
                cancellable = (al) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.p();
            }
        }
        // Runs even when f was null or this, so after p() f is always cq.e.
        this.f = cq.e;
    }

    public nu(mu parent, tv context) {
        super(parent);
        this.e = context;
    }
}
