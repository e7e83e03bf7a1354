package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for the listener list PendingHolder keeps (library not identified), under the renamed name
// ListenerList: a thread-safe list.
public final class ListenerList extends CopyOnWriteArrayList {
}
