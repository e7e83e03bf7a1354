/*
 * Receives a long and, unless the state is done, records the first value as base and sets the
 * state's observable to true. It then takes the offset from that base, divides by step and rounds
 * when step is non-zero, and passes the result to RoundingState.update.
 */
package unnamed;

public final class RoundingValueUpdater extends LambdaBase implements Function1 {

    public final float step;
    public final RoundingState state;

    public RoundingValueUpdater(RoundingState roundingState, float f) {
        super(1);
        this.state = roundingState;
        this.step = f;
    }
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        RoundingState roundingState = this.state;
        if (!roundingState.isDone()) {
            ParcelableLongState parcelableLongState = roundingState.longState;
            // Long.MIN_VALUE marks "no base yet"; the first value becomes the base, so its own
            // offset is 0.
            if (parcelableLongState.getLongValue() == Long.MIN_VALUE) {
                parcelableLongState.setLongValue(longValue);
                ObservableState observableState = (ObservableState) roundingState.holder.observable;
                Boolean bool = Boolean.TRUE;
                observableState.setValue(bool);
            }
            long longValue2 = longValue - parcelableLongState.getLongValue();
            float f = this.step;
            if (f != 0.0f) {
                // Example: base 1000, value 1250, step 100 gives 2.5, which rounds to 3. With a
                // non-zero step, NaN arises only when step itself is NaN.
                double d = (double) longValue2 / f;
                if (Double.isNaN(d)) {
                    Checks.warn("Cannot round NaN value.");
                    return null;
                }
                longValue2 = Math.round(d);
            }
            // roundedState is written here only while no pending value exists.
            if (roundingState.pendingValue == null) {
                roundingState.roundedState.setLongValue(longValue2);
            }
            // The flag tells update whether the offset was left unrounded because step is 0.
            roundingState.update(longValue2, f == 0.0f);
        }
        return Unit.INSTANCE;
    }
}
