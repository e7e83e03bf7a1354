package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

// Stand-in for Google Play services' OnFailureListener adapter over a Kotlin lambda (kind 4) under the
// renamed name ListenerAdapter: the task's exception goes to the callback.
public final class ListenerAdapter implements OnFailureListener {
    public final int kind;
    public final Object callback;

    public ListenerAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        ((Function1) callback).invoke(e);
    }
}
