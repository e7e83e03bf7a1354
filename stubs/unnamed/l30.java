package unnamed;

// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder under the obfuscated name l30:
// the listener (b) and its key (c); a() clears the listener.
public class l30 {
    public volatile Object b;
    public final ut0 c;

    public l30(Object listener, ut0 key) {
        this.b = listener;
        this.c = key;
    }

    public void a() {
        b = null;
    }
}
