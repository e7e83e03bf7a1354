package unnamed;

import android.content.Context;

// Stand-in for Google Play services' Wrappers.packageManager(context) under the renamed name
// ContextHolder: the context whose package manager is asked.
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder from(Context context) {
        return new ContextHolder(context);
    }
}
