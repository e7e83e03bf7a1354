package unnamed;

// Stand-in for kotlin's Intrinsics (areEqual, throwUninitializedProperty) and a few kotlin/kotlinx
// runtime helpers the compiled files call under the renamed name Equality.
public final class Equality {
    // androidx.collection's shared empty arrays.
    public static final int[] emptyInts = new int[0];
    public static final Object[] emptyObjects = new Object[0];

    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Kotlin's `value == 0.0` on a nullable Double.
    public static boolean isZero(Double value) {
        return value != null && value.doubleValue() == 0.0;
    }

    public static void throwUninitializedProperty(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // kotlinx.coroutines' check for limitedParallelism.
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    // Compose's Size(width, height) packing (width high, height low), as AngleMath reads it.
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // kotlinx.coroutines' recoverResult: a job's final state as the Result value a frame is resumed with.
    public static Object recoverResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }
}
