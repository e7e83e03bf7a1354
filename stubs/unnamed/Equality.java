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

    // kotlinx.coroutines' recoverResult: a job's final state as the Result value a frame is resumed with.
    public static Object recoverResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }

    // kotlin's intercepted(): the continuation as seen through its context's dispatcher.
    public static Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        Object interceptor = continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (interceptor instanceof kotlinx.coroutines.CoroutineDispatcher) {
            return new DispatchedContinuation((kotlinx.coroutines.CoroutineDispatcher) interceptor, continuation);
        }
        return continuation instanceof Continuation ? (Continuation) continuation : ContextualJob.of(continuation);
    }

    // Compose's Size(width, height): two floats packed in a long, width in the high half (as AngleMath reads it).
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static long packSize(float width, float height) {
        return size(width, height);
    }

    // The route/area distance search's helper: keeps the smaller
    // distance in best and the route position it was found at in at.
    public static void considerCandidate(Candidate best, Candidate at, double distance, double position) {
        if (distance < best.value) {
            best.value = distance;
            at.value = position;
        }
    }

    // App composable merged here: the station details' operator, phone and website line.
    public static void stationSummary(AppViewModel viewModel, FuelStation station, rr composer, int changed) {
        StationWidgets.summary(viewModel, station, composer, changed);
    }

    // A labeled button's restart entry (DispatchingAction variant 0): (flags, changed, composer, onClick, label).
    public static void labeledButton(int flags, int changed, rr composer, Object onClick, String label) {
        IconActionButton.labeledButton(flags, changed, composer, onClick, label);
    }

    // App composable merged here: the route sheet's option chip (AppWidgets).
    public static void renderOption(Object viewModel, Option option, boolean selected, boolean first, Object onClick, rr composer,
            int changed) {
        AppWidgets.renderOption(viewModel, option, selected, first, onClick, composer, changed);
    }
}
