/*
 * Float animation spec given by duration, value and velocity functions of time, turned into
 * animation state through RequestBuilder.
 */
package unnamed;

public interface TimedFloatCurve extends AnimationSpecBase {
    long duration(float f, float f2, float f3);

    float valueAt(long j, float f, float f2, float f3);

    float velocityAt(long j, float f, float f2, float f3);

    @Override
    default AnimationCurve createAnimationState(BoundsHolder boundsHolder) {
        return new RequestBuilder(this);
    }

    /**
     * End velocity is the velocity sampled at the computed duration.
     */
    default float endVelocity(float f, float f2, float f3) {
        return velocityAt(duration(f, f2, f3), f, f2, f3);
    }
}
