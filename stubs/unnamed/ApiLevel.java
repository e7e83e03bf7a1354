package unnamed;

import android.os.Build;

// Stand-in for the SDK-level constant androidx code reads (Build.VERSION.SDK_INT) under the renamed name
// ApiLevel.
public final class ApiLevel {
    public static final int current = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
