package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stand-in under the obfuscated name i82 for small library holders built by kind: the pending-call
// tracker of a Google Play services connection (f: task source -> flag), and value pairs (b, c).
public class i82 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final Map f = Collections.synchronizedMap(new HashMap());

    public i82(int kind, Object b, Object c) {
        this(kind, b, c, false);
    }

    public i82(int kind, Object b, Object c, boolean d) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
