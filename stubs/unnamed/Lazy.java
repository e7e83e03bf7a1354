package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for kotlin.Lazy under the renamed name Lazy: a value computed on first use, handing on
// to kotlin-stdlib's lazy().
public final class Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public Lazy(Function0<T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public T getValue() {
        return lazy.getValue();
    }
}
