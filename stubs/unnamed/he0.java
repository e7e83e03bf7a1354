// Stand-in for Compose ui's GroupComponent (a vector group being drawn; obfuscated name he0), as data
// with the letters of VectorGroup (o92) and its children; e(i, node) inserts a child at i. c() is
// invalidate: the text renderer draws nothing, so there is nothing to redraw.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class he0 {
    public List f;
    public boolean g;
    public String k;
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
    public float q;
    public float r;
    public boolean s;
    public final List<Object> children = new ArrayList<>();

    public void c() {
    }

    public void e(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
    }
}
