package unnamed;

import java.util.concurrent.Executor;

// Stand-in for com.google.android.gms.tasks' queued success/failure listener entry under the renamed name
// RegisterRequest: on completion it posts the listener to the executor; a ListenerAdapter hears
// failures, a SuccessListener hears results.
public final class RegisterRequest {
    public final Executor executor;
    public final Object listener;

    public RegisterRequest(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(si2 task) {
        if (listener instanceof ListenerAdapter && task.exception != null) {
            Exception error = task.exception;
            executor.execute(() -> ((ListenerAdapter) listener).onFailure(error));
        } else if (listener instanceof SuccessListener && task.exception == null) {
            Object value = task.e;
            executor.execute(() -> ((SuccessListener) listener).onSuccess(value));
        }
    }
}
