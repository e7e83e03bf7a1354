package unnamed;

// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall under the obfuscated name i12: a
// required features, b whether missing features auto-resolve, d the call (an lj1, or a nested i12
// whose d is).
public class i12 {
    public final a60[] a;
    public final boolean b;
    public final Object d;

    public i12(a60[] features, boolean autoResolve, Object call) {
        this.a = features;
        this.b = autoResolve;
        this.d = call;
    }
}
