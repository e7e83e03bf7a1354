package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

// Part of the Compose runtime stand-in: SideEffect, DisposableEffect, LaunchedEffect and
// rememberCoroutineScope as the composer keeps them (remembered RememberObservers and recorded side
// effects, run after the pass). Launched effects run on kotlinx.coroutines' Dispatchers.Main.
public final class Effects {
    private Effects() {
    }

    /** SideEffect: effect (a no-argument function) runs after every pass that reaches it. */
    public static void side(rr composer, Object effect) {
        composer.recordSideEffect(effect);
    }

    /** DisposableEffect(keys) { effect }: effect gets a scope and returns the result disposed on leaving. */
    public static void disposable(rr composer, Object[] keys, Object effect) {
        if (changedKeys(composer, keys) | composer.rememberedValue() == rr.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
    }

    /** LaunchedEffect(keys) { block }: block, a suspend (scope, continuation) function, runs while kept. */
    public static void launched(rr composer, Object[] keys, Object block) {
        if (changedKeys(composer, keys) | composer.rememberedValue() == rr.EMPTY) {
            composer.updateRememberedValue(new Launched(block));
        }
    }

    /** rememberCoroutineScope: a main-thread scope cancelled when it leaves the composition. */
    public static TaskScope rememberScope(rr composer) {
        Object value = composer.rememberedValue();
        if (value instanceof ScopeHolder) {
            return ((ScopeHolder) value).scope;
        }
        ScopeHolder holder = new ScopeHolder(TaskScope.of(Dispatchers.getMain()));
        composer.updateRememberedValue(holder);
        return holder.scope;
    }

    private static boolean changedKeys(rr composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    /** The scope DisposableEffect passes to its effect. */
    public static final class DisposableScope implements Event, EffectScope {
    }

    static final class Disposable implements RememberObserver {
        final Object effect;
        Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = ComposeCalls.call1(effect, new DisposableScope());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r == null) {
                return;
            }
            if (r instanceof kotlin.jvm.functions.Function0 || r instanceof Runnable) {
                ComposeCalls.call0(r);
                return;
            }
            try {
                r.getClass().getMethod("dispose").invoke(r);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("DisposableEffect result without dispose(): " + r, e);
            }
        }
    }

    static final class Launched implements RememberObserver {
        final Object block;
        Job job;

        Launched(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
