/*
 * Numeric and coroutine helpers. fitPolynomial fits up to a quadratic by least squares, building
 * an orthonormal basis and upper-triangular factor and then solving by back substitution.
 * updateSampleWindow feeds the historical and final values of a sample point into two paired ring
 * buffers, clearing them on a reset or after a gap. suspendYield asks the dispatcher to resume the
 * caller with Unit and reports suspension.
 */
package unnamed;

import java.util.List;

public abstract class SignalMath {
    /**
     * The length comes from a, so b must be at least as long; two empty arrays give 0.
     */
    public static final float dotProduct(float[] a, float[] b) {
        int length = a.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    // Least-squares polynomial fit (degree up to 2) using QR decomposition
    public static final void fitPolynomial(float[] xs, float[] ys, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            Checks.illegalArgument("At least one point must be provided");
            throw null;
        }
        int degree = 2;
        // Caps the degree by the sample count: 1 sample fits a constant, 2 fit a line, and 3 or
        // more fit a quadratic.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int rows = degree + 1;
        float[][] powers = new float[rows][];
        for (int row = 0; row < rows; row++) {
            powers[row] = new float[sampleCount];
        }
        // powers[row][col] is xs[col] to the power row, e.g. x = 3 gives 1, 3, 9.
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < rows; row++) {
                powers[row][col] = powers[row - 1][col] * xs[col];
            }
        }
        float[][] q = new float[rows][];
        for (int row = 0; row < rows; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[rows][];
        for (int row = 0; row < rows; row++) {
            r[row] = new float[rows];
        }
        // Gram-Schmidt. Each q row starts as its power row, then has its projection onto every
        // earlier q row subtracted, using the already reduced row each time, and is then
        // normalized.
        for (int row = 0; row < rows; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float[] qPrevious = q[previous];
                float dot = dotProduct(qRow, qPrevious);
                for (int col = 0; col < sampleCount; col++) {
                    qRow[col] -= qPrevious[col] * dot;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(qRow, qRow));
            // The floor avoids dividing by zero when the power rows are dependent, for example
            // when all xs are equal.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int col = 0; col < sampleCount; col++) {
                qRow[col] *= inverseNorm;
            }
            float[] rRow = r[row];
            for (int col = 0; col < rows; col++) {
                // R is upper triangular: below the diagonal it is zero, and elsewhere it holds the
                // q row dotted with the power column.
                rRow[col] = col < row ? 0.0f : dotProduct(qRow, powers[col]);
            }
        }
        // Back substitution from the highest degree down: coefficient[row] is (q[row]·ys minus the
        // sum of r[row][col]·coefficient[col] over col > row) / r[row][row]. With xs {0, 1} and ys
        // {1, 3}, this gives 2 and then 1, so y = 1 + 2x. coefficients needs degree + 1 slots, and
        // higher slots are not touched.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(q[row], ys);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            coefficients[row] = value / rRow[row];
        }
    }

    public static final void updateSampleWindow(DualBuffer dualBuffer, SamplePoint point) {
        SampleRing secondaryRing = (SampleRing) dualBuffer.secondary;
        SampleRing primaryRing = (SampleRing) dualBuffer.primary;
        boolean isReset = CoroutineBuilders.isReset(point);
        long timestamp = point.timestamp;
        // A reset point empties both rings and clears the stored timestamp before any values are
        // added.
        if (isReset) {
            ArrayUtils.clear(primaryRing.values);
            primaryRing.size = 0;
            ArrayUtils.clear(secondaryRing.values);
            secondaryRing.size = 0;
            dualBuffer.sequence = 0L;
        }
        // For a point that is not complete, each historical sample is added to both rings at its
        // own timestamp, after Millis.primary and Millis.secondary split its value. The point's
        // end value follows at the point's own timestamp.
        if (!CoroutineBuilders.isComplete(point)) {
            List list = point.samples;
            if (list == null) {
                list = EmptyLists.empty;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HistoricalSample sample = (HistoricalSample) list.get(i);
                long sampleTime = sample.timestamp;
                long sampleValue = sample.value;
                primaryRing.add(Millis.primary(sampleValue), sampleTime);
                secondaryRing.add(Millis.secondary(sampleValue), sampleTime);
            }
            long endTime = point.endTime;
            primaryRing.add(Millis.primary(endTime), timestamp);
            secondaryRing.add(Millis.secondary(endTime), timestamp);
        }
        // A complete point that arrives more than 40 after the last stored timestamp clears both
        // rings. For example, last 100 and now 150 gives a gap of 50, which clears them.
        if (CoroutineBuilders.isComplete(point) && timestamp - dualBuffer.sequence > 40L) {
            ArrayUtils.clear(primaryRing.values);
            primaryRing.size = 0;
            ArrayUtils.clear(secondaryRing.values);
            secondaryRing.size = 0;
            dualBuffer.sequence = 0L;
        }
        // Always stores this point's timestamp, so the next gap check measures from it.
        dualBuffer.sequence = timestamp;
    }

    /**
     * Returns Unit at once when the intercepted continuation is not a DispatchedContinuation.
     * Otherwise it sets the continuation's result to Unit and hands it to its dispatcher, then
     * returns COROUTINE_SUSPENDED.
     */
    public static final Object suspendYield(ContinuationBase continuation) {
        CoroutineContext context = continuation.context;
        // Checks the caller's context before anything is scheduled.
        ComposerKt.ensureContext(context);
        Continuation continuationIntercepted = Equality.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (continuationIntercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) continuationIntercepted;
        } else {
            dispatched = null;
        }
        Unit unit = Unit.INSTANCE;
        Object outcome;
        if (dispatched == null) {
            outcome = unit;
        } else {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.result = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                // When the dispatcher reports that no dispatch is needed, a YieldContext is added
                // to the context passed to dispatch.
                CoroutineContext yieldContext = context.plus(new YieldContext(YieldContext.Key));
                dispatched.result = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(yieldContext, dispatched);
            }
            outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return unit;
    }
}
