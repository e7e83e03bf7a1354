package unnamed;

// Stand-in for Compose animation's AnimationSpec, under the renamed name AnimationSpecBase.
public interface AnimationSpecBase {
    AnimationCurve createAnimationState(BoundsHolder converter);
}
