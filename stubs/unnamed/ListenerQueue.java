package unnamed;

import java.util.ArrayList;

// Stand-in for com.google.android.gms.tasks' completion-listener queue (zzr) under the renamed name
// ListenerQueue: entries are added (add / A) and, once the task is complete, B runs and drops them.
public class ListenerQueue extends ArrayList {
    public void A(Object entry) {
        add(entry);
    }

    public void B(si2 task) {
        ArrayList ready;
        synchronized (this) {
            ready = new ArrayList(this);
            clear();
        }
        for (Object entry : ready) {
            if (entry instanceof ContinuationEntry) {
                ((ContinuationEntry) entry).onComplete(task);
            } else if (entry instanceof RegisterRequest) {
                ((RegisterRequest) entry).onComplete(task);
            } else if (entry instanceof ah2) {
                ((ah2) entry).onComplete(task);
            }
        }
    }
}
