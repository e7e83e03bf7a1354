/*
 * Remembers a TransitionState across compositions and keeps its stored animation in line with a
 * seeking transition.
 */
package unnamed;

public abstract class TransitionUtils {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        RuntimeHelpers.lazy(LazyMode.NONE, StaticLambdas.lazyInitializer);
    }

    /**
     * The state is rebuilt when the definition changes or nothing is remembered yet, and the
     * callback also when the state instance changes. Both come from consecutive remembered slots,
     * so the calls must run in the same order in every composition.
     */
    public static final TransitionState rememberTransitionState(TransitionDef transitionDef, BoundsHolder boundsHolder, String str, Composer composer) {
        boolean changed = composer.changed(transitionDef);
        Object rememberedValue2 = composer.rememberedValue();
        EmptyMarker obj = ComposerEmpty.EMPTY;
        if (changed || rememberedValue2 == obj) {
            rememberedValue2 = new TransitionState(boundsHolder, transitionDef, str);
            composer.updateRememberedValue(rememberedValue2);
        }
        TransitionState transitionState = (TransitionState) rememberedValue2;
        boolean changed2 = composer.changed(transitionDef) | composer.changedInstance(transitionState);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == obj) {
            rememberedValue3 = new TransitionLambda(6, transitionDef, transitionState);
            composer.updateRememberedValue(rememberedValue3);
        }
        ComposeUtils.rememberCallback(transitionState, (Function1Lambda) rememberedValue3, composer);
        // While seeking, the stored animation gets targets for the segment's initial and target
        // states plus the spec for that segment; nothing happens if no animation data is held yet.
        if (transitionDef.isSeeking()) {
            AnimationData value = (AnimationData) transitionState.state.getValue();
            if (value != null) {
                TransitionDef transition = transitionState.transition;
                value.animation.update(value.targetValue.invoke(transition.getSegment().initialState), value.targetValue.invoke(transition.getSegment().targetState), (FiniteSpec) value.spec.invoke(transition.getSegment()));
            }
        }
        return transitionState;
    }
}
