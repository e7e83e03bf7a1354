// Stand-in for Compose ui's VectorPath (obfuscated name s92), as data: path data (e), fill type (f,
// 1 = even-odd), fill brush and alpha (g, h), stroke brush, alpha and width (i, j, k), line cap and
// join (l, m), miter (n), trim start, end and offset (o, p, q).
package unnamed;

import java.util.List;

public final class s92 extends q92 {
    public List e;
    public int f;
    public Object g;
    public float h;
    public Object i;
    public float j;
    public float k;
    public int l;
    public int m;
    public float n;
    public float o;
    public float p;
    public float q;
}
