/*
 * Runs as a per-frame callback. It takes a frame time as a Number and builds a new
 * AnimationFrameScope that starts from startValue and is seeded with the spec's stop arguments and
 * end value. The scope gets a CancelCallback bound to animationSource as its frame hook. It is
 * then advanced by ComposeUtils.runAnimationFrame with the same spec, source, threshold and
 * onFinished, and finally published in target.value.
 */
package unnamed;

public final class AnimateLambda extends kn0 implements kc0 {
    public final MutableHolder target;
    public final Object startValue;
    public final FrameAnimation animationSpec;
    public final VelocityVector vectorConverter;
    public final AnimState animationSource;
    /**
     * Passed unchanged to runAnimationFrame on every frame.
     */
    public final float threshold;
    public final kc0 onFinished;

    public AnimateLambda(MutableHolder target, Object startValue, FrameAnimation animationSpec, VelocityVector vectorConverter, AnimState animationSource, float threshold, kc0 onFinished) {
        super(1);
        this.target = target;
        this.startValue = startValue;
        this.animationSpec = animationSpec;
        this.vectorConverter = vectorConverter;
        this.animationSource = animationSource;
        this.threshold = threshold;
        this.onFinished = onFinished;
    }

    @Override
    public final Object g(Object frameTime) {
        // The same frame time fills both time arguments of the new scope and is also passed as the
        // frame time to runAnimationFrame.
        long longValue = ((Number) frameTime).longValue();
        FrameAnimation animationSpec = this.animationSpec;
        StopArgs stopArgs = animationSpec.getStopArgs();
        Object state = animationSpec.getEndValue();
        CancelCallback onFrame = new CancelCallback(0, this.animationSource);
        Object startValue = this.startValue;
        VelocityVector vectorConverter = this.vectorConverter;
        AnimationFrameScope animation = new AnimationFrameScope(startValue, stopArgs, vectorConverter, longValue, state, longValue, onFrame);
        AnimState animationSource = this.animationSource;
        kc0 onFinished = this.onFinished;
        ComposeUtils.runAnimationFrame(animation, longValue, threshold, this.animationSpec, animationSource, onFinished);
        // The scope is stored only after runAnimationFrame has run on it, so target.value never
        // holds a scope that skipped that step.
        this.target.value = animation;
        return l82.a;
    }
}
