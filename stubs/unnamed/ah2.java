package unnamed;

import java.util.Map;

// Stand-in for com.google.android.gms.tasks' completion-listener entry under the obfuscated name ah2:
// when the task completes, the removal (an i82 of kind 4: b the pending-call tracker, c the completion
// source) drops the source from the tracker, on the executor.
public final class ah2 {
    public final ve0 executor;
    public final i82 removal;

    public ah2(ve0 executor, i82 removal) {
        this.executor = executor;
        this.removal = removal;
    }

    public void onComplete(si2 task) {
        executor.execute(() -> {
            Map pending = ((i82) removal.b).f;
            pending.remove(removal.c);
        });
    }
}
