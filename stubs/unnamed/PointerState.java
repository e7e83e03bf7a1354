package unnamed;

import java.util.List;

// Stand-in for Compose UI's PointerEvent (the pointer changes of one event), under the renamed name PointerState.
public final class PointerState {
    public final List changes;
    public final Object internalEvent;

    public PointerState(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }
}
