// Stand-in for Compose ui's VectorGroup (obfuscated name o92), as data: name (d), rotation (e), pivot
// (f, g), scale (h, i), translation (j, k), clip path data (l) and children (m).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class o92 extends q92 {
    public String d;
    public float e;
    public float f;
    public float g;
    public float h;
    public float i;
    public float j;
    public float k;
    public List l;
    public List m = new ArrayList();
}
