/*
 * Copies a tree of o92 group items into a tree of he0 groups and kb1 paths, and converts lj0
 * values to pj0 bounds.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public abstract class ShapeConverter {

    /**
     * Walks children in order: an s92 child becomes a kb1 path and an o92 child a he0 subgroup,
     * each added to targetGroup at the child's index i; children of other types add nothing.
     * Nested groups are handled by recursion, so depth is limited only by the call stack.
     */
    public static final void convertGroup(he0 targetGroup, o92 groupItem) {
        List children = groupItem.m;
        int childrenSize = children.size();
        for (int i = 0; i < childrenSize; i++) {
            q92 child = (q92) children.get(i);
            if (child instanceof s92) {
                kb1 path = new kb1();
                path.d = ((s92) child).e;
                // After each field copy, c() is called, and a flag (n, o or p) is raised for the
                // group of fields just changed.
                path.n = true;
                path.c();
                // A fill-type value of 1 maps to EVEN_ODD; any other value maps to WINDING.
                path.s.a.setFillType(((s92) child).f == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.c();
                path.c();
                path.b = ((s92) child).g;
                path.c();
                path.c = ((s92) child).h;
                path.c();
                path.g = ((s92) child).i;
                path.c();
                path.e = ((s92) child).j;
                path.c();
                path.f = ((s92) child).k;
                path.o = true;
                path.c();
                path.h = ((s92) child).l;
                path.o = true;
                path.c();
                path.i = ((s92) child).m;
                path.o = true;
                path.c();
                path.j = ((s92) child).n;
                path.o = true;
                path.c();
                path.k = ((s92) child).o;
                path.p = true;
                path.c();
                path.l = ((s92) child).p;
                path.p = true;
                path.c();
                path.m = ((s92) child).q;
                path.p = true;
                path.c();
                targetGroup.e(i, path);
            } else if (child instanceof o92) {
                he0 subGroup = new he0();
                subGroup.k = ((o92) child).d;
                subGroup.c();
                subGroup.l = ((o92) child).e;
                subGroup.s = true;
                subGroup.c();
                subGroup.o = ((o92) child).h;
                subGroup.s = true;
                subGroup.c();
                subGroup.p = ((o92) child).i;
                subGroup.s = true;
                subGroup.c();
                subGroup.q = ((o92) child).j;
                subGroup.s = true;
                subGroup.c();
                subGroup.r = ((o92) child).k;
                subGroup.s = true;
                subGroup.c();
                subGroup.m = ((o92) child).f;
                subGroup.s = true;
                subGroup.c();
                subGroup.n = ((o92) child).g;
                subGroup.s = true;
                subGroup.c();
                subGroup.f = ((o92) child).l;
                subGroup.g = true;
                subGroup.c();
                // The subgroup's own children are converted before it is added to the parent, so
                // the parent always receives a fully built group.
                convertGroup(subGroup, (o92) child);
                targetGroup.e(i, subGroup);
            }
        }
    }

    public static final pj0 toBounds(
            lj0 $this$toBounds
    ) {
        // Copies the four fields a, b, c and d in the same order, with no conversion.
        return new pj0($this$toBounds.a, $this$toBounds.b, $this$toBounds.c, $this$toBounds.d);
    }
}
