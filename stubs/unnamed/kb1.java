// Stand-in for Compose ui's PathComponent (a vector path being drawn; obfuscated name kb1), as data
// with the same letters as VectorPath (s92) and its android Path (s.a). c() is invalidate: the text
// renderer draws nothing, so there is nothing to redraw.
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class kb1 {
    public Object b;
    public float c;
    public List d;
    public float e;
    public float f;
    public Object g;
    public int h;
    public int i;
    public float j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public boolean o;
    public boolean p;
    public final PathRef s = new PathRef();

    public void c() {
    }

    /** The android Path the component draws. */
    public static final class PathRef {
        public final Path a = new Path();
    }
}
