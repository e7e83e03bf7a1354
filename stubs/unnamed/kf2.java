package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Google Play services' per-API connection (GoogleApiManager's zabq) under the obfuscated
// name kf2: c is the bound client, g the listener registrations by key (ut0 -> vf2).
public class kf2 {
    public final ab c;
    public final Map g = new HashMap();

    public kf2(ab client) {
        this.c = client;
    }
}
