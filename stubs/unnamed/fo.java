package unnamed;

// Stand-in for com.google.android.gms.common.api.internal.RegisterListenerMethod under the obfuscated
// name fo: f is the listener holder (l30), g the remote calls (ej1).
public class fo {
    public final Object f;
    public final Object g;

    public fo(l30 holder, ej1 calls) {
        this.f = holder;
        this.g = calls;
    }
}
