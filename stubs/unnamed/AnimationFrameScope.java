// Stand-in for Compose animation's AnimationScope (one run of an animation: its value and velocity,
// target, frame times and whether it still runs), under the renamed name AnimationFrameScope.
package unnamed;

public final class AnimationFrameScope {
    public Object value;
    public final Object typeConverter;
    public final VelocityVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public boolean isRunning = true;
    public final ic0 onCancel;

    public AnimationFrameScope(Object initialValue, Object typeConverter, VelocityVector velocityVector, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, ic0 onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
