package unnamed;

public final class ArcLambda extends LambdaBase implements UnaryFunction {

    public final FloatSupplier angleProvider;
    public final int inverted;
    public final float baseSweep;
    public final float padding;
    public final long durationMs;
    public final StrokeStyle strokeStyle;
    public final long secondDurationMs;

    public ArcLambda(FloatSupplier angleProvider, int inverted, float baseSweep, float padding, long durationMs, StrokeStyle strokeStyle, long secondDurationMs) {
        super(1);
        this.angleProvider = angleProvider;
        this.inverted = inverted;
        this.baseSweep = baseSweep;
        this.padding = padding;
        this.durationMs = durationMs;
        this.strokeStyle = strokeStyle;
        this.secondDurationMs = secondDurationMs;
    }

    @Override
    public Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        // The provider yields a fraction of a turn: 0.25 gives 90°.
        float progressAngle = ((Number) angleProvider.get()).floatValue() * 360f;

        // Padding applies only when inverted and the area is not wider than tall.
        float ref = inverted != 0 && !(AngleMath.width(scope.size()) > AngleMath.height(scope.size()))
                ? baseSweep + padding
                : baseSweep;
        // Converts a length into degrees of a circle whose diameter is the height: length 10,
        // height 100 gives 10 / 314.16 × 360 ≈ 11.5°.
        float sweepAngle = ref / (float) (scope.toDp(AngleMath.height(scope.size())) * Math.PI) * 360f;

        // Gap is capped at the progress angle, so there is no gap at zero progress.
        ArcDrawer.drawArc(scope, 270f + progressAngle + Math.min(progressAngle, sweepAngle), 360f - progressAngle - Math.min(progressAngle, sweepAngle) * 2f, durationMs, strokeStyle);
        ArcDrawer.drawArc(scope, 270f, progressAngle, secondDurationMs, strokeStyle);
        return UnitValue.INSTANCE;
    }
}
