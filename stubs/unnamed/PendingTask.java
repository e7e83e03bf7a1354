package unnamed;

import java.util.ArrayList;

// Stand-in for com.google.android.gms.tasks' task implementation under the renamed name PendingTask: the
// same task as si2, with its listener queue as listeners and f() as notifyListeners.
public class PendingTask extends si2 {
    public final ArrayList listeners = b;

    public void notifyListeners() {
        f();
    }

    // Task.addOnFailureListener (MapViewModel.kt): a task that has failed calls the listener at once.
    public PendingTask addOnFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
