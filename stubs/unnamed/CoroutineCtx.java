/*
 * Wraps a kotlin context as the renamed CoroutineContext via of(), which returns contexts already
 * of that type unchanged; View forwards every call to the wrapped context, rewrapping plus and
 * minusKey results.
 */
package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name CoroutineCtx. of() shows any
// kotlin/kotlinx context under the renamed context names, handing every operation on to it.

import kotlin.jvm.functions.Function2;

public interface CoroutineCtx extends tv {
    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof CoroutineContext) return (CoroutineContext) context;
        return new View(context);
    }

    // The kotlin context this one stands for.
    default kotlin.coroutines.CoroutineContext unwrap() {
        return this;
    }

    final class View implements CoroutineContext {
        private final kotlin.coroutines.CoroutineContext context;

        View(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext unwrap() {
            return context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return of(context.plus(other instanceof CoroutineCtx ? ((CoroutineCtx) other).unwrap() : other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return of(context.minusKey(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
