package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose's ComposableLambdaImpl under the obfuscated name tq, top of the chain
// tq > ComposableHolder > ComposableLambda > ComposableBlock (rememberComposableLambda makes
// ComposableBlock objects). It wraps a composable lambda (its trailing arguments are composer and
// changed flags) in a restart group keyed key; a new block given to update recomposes where it ran.
public class tq extends LambdaBase implements ComposableContent2, ComposableFunction3 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final List<yh1> scopes = new ArrayList<>();

    public tq(int key, boolean tracked, Object block) {
        super(4);
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object newBlock) {
        if (newBlock != block) {
            boolean replace = block != null;
            block = newBlock;
            if (replace && tracked) {
                List<yh1> copy = new ArrayList<>(scopes);
                scopes.clear();
                for (yh1 s : copy) {
                    s.invalidate();
                }
            }
        }
    }

    private rr start(Object composer) {
        rr c = (rr) composer;
        c.startRestartGroup(key);
        yh1 scope = c.currentScope();
        if (tracked && scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        return c;
    }

    private static int bits(rr c, Object self, int slot) {
        return c.changed(self) ? 2 << (slot * 3 + 1) : 1 << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        rr c = start(composer);
        int flags = (Integer) changed;
        Object result = ComposeCalls.call2(block, c, flags | bits(c, this, 0));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new Restart(this, 2, null, null, flags);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        rr c = start(composer);
        int flags = (Integer) changed;
        Object result = ComposeCalls.call3(block, p1, c, flags | bits(c, this, 1));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new Restart(this, 3, p1, null, flags);
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        rr c = start(composer);
        int flags = (Integer) changed;
        // A block that is not a four-argument function throws IllegalArgumentException here in
        // this stub; Compose's ComposableLambdaImpl casts the block without a check, so the same
        // call fails there with a ClassCastException.
        if (!(block instanceof kotlin.jvm.functions.Function4)) {
            throw new IllegalArgumentException("not a four-argument function: " + block);
        }
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c, flags | bits(c, this, 2));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new Restart(this, 4, p1, p2, flags);
        }
        return result;
    }

    // The restart lambda: runs the holder again with its arguments and the forced-recompose bit.
    static final class Restart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final tq holder;
        final int arity;
        final Object p1;
        final Object p2;
        final int flags;

        Restart(tq holder, int arity, Object p1, Object p2, int flags) {
            this.holder = holder;
            this.arity = arity;
            this.p1 = p1;
            this.p2 = p2;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            int forced = flags | 1;
            switch (arity) {
                case 2:
                    return holder.invoke(composer, forced);
                case 3:
                    return holder.invoke(p1, composer, forced);
                default:
                    return holder.invoke(p1, p2, composer, forced);
            }
        }
    }
}
