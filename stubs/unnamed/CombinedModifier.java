/*
 * Nested chains print nested here, as "[[a, b], c]", where Compose's CombinedModifier prints the
 * flat "[a, b, c]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose UI's CombinedModifier: two modifiers chained by then().
public final class CombinedModifier implements Modifier {
    public final Modifier2 outer;
    public final Modifier2 inner;

    private CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static Modifier of(Modifier2 outer, Modifier2 inner) {
        if (outer == null || outer instanceof l11) {
            return inner == null ? l11.a : asLeaf(inner);
        }
        if (inner == null || inner instanceof l11) {
            return asLeaf(outer);
        }
        return new CombinedModifier(outer, inner);
    }

    private static Modifier asLeaf(Modifier2 m) {
        return m instanceof Modifier ? (Modifier) m : new CombinedModifier(m, l11.a);
    }

    // Every single element of a modifier chain, outermost first.
    public static List<Modifier2> elements(Modifier2 modifier) {
        List<Modifier2> out = new ArrayList<>();
        if (modifier != null) {
            modifier.collect(out);
        }
        return out;
    }

    @Override
    public void collect(List<Modifier2> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public void decorate(ComposeNode node) {
        outer.decorate(node);
        inner.decorate(node);
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
