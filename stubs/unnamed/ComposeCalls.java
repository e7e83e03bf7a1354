/*
 * Each call matches the function object against the kotlin FunctionN of its arity and throws
 * IllegalArgumentException otherwise; call0 also runs a Runnable and returns Unit.
 */
package unnamed;

// Part of the Compose runtime stand-in: calls a function object of any arity the files hand over
// (kotlin's FunctionN, which every function-type stand-in extends, or a Runnable).
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static Object call0(Object fn) {
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("not a no-argument function: " + fn);
    }

    @SuppressWarnings("unchecked")
    public static Object call1(Object fn, Object a) {
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, ?>) fn).invoke(a);
        }
        throw new IllegalArgumentException("not a one-argument function: " + fn);
    }

    @SuppressWarnings("unchecked")
    public static Object call2(Object fn, Object a, Object b) {
        if (fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, ?>) fn).invoke(a, b);
        }
        throw new IllegalArgumentException("not a two-argument function: " + fn);
    }

    @SuppressWarnings("unchecked")
    public static Object call3(Object fn, Object a, Object b, Object c) {
        if (fn instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) fn).invoke(a, b, c);
        }
        throw new IllegalArgumentException("not a three-argument function: " + fn);
    }
}
