package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Stand-in for Google Play services' OnSuccessListener adapter over a Kotlin lambda under the renamed
// name SuccessListener: the task's result goes to the callback; owner is the caller's fallback action,
// kept alongside.
public final class SuccessListener implements OnSuccessListener {
    public final Object owner;
    public final Object callback;

    public SuccessListener(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) callback).invoke(result);
    }
}
