/*
 * Holds a pending value in an AtomicReference that starts null, next to a ListenerList.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingHolder {
    public final AtomicReference<Object> pendingValue = new AtomicReference<>(null);

    public final ListenerList listeners = new ListenerList();
}
