/*
 * Packs five unrelated one-argument callbacks into one Function1 class and picks the behaviour by
 * flag. Case 0 clamps a running animation to its bounds, case 1 starts a text input session when a
 * field has focus, case 2 feeds a decaying value into scrolling, case 3 steps every child of an
 * infinite animation for a frame, and any other flag installs a StateHolder. The four Object
 * fields hold whatever the chosen case captured, so their meaning depends on flag, and each case
 * casts them to the types it expects. Case 1 returns a SimpleDisposable, the default returns a
 * DisposeAction, and the rest return Unit.
 */
package unnamed;

public final class AnimationStepFunction extends LambdaBase implements Function1 {
    public final Object extra;
    public final int flag;
    public final Object other;
    public final Object payload;
    public final Object source;

    /**
     * The mapping is shuffled: owner goes to source, controller to other, and the parameter named
     * other ends up in extra. Callers must pass arguments in this order for the casts in invoke to
     * succeed.
     */
    public AnimationStepFunction(Object owner, Object controller, Object payload, Object other, int flag) {
        super(1);
        this.flag = flag;
        this.source = owner;
        this.other = controller;
        this.payload = payload;
        this.extra = other;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.flag) {
            case 0: {
                // Clamps the animated value to its bounds and stops the animation when clamping was needed
                AnimationRunScope scope = (AnimationRunScope) p;
                Function1 block = (Function1) this.payload;
                AnimatedValue animatable = (AnimatedValue) this.source;
                ComposeUtils.updateState(scope, animatable.internalState);
                MutableValueState value = scope.valueState;
                Object clamped = AnimatedValue.clampToBounds(animatable, value.getValue());
                // Runs only when clamping changed the value, for example when clampToBounds turns
                // 120 into 100. The clamped value is written both to the animatable and to the
                // captured AnimationValueState, the animation is cancelled, and the captured
                // BooleanRef is set to true.
                if (!Equality.areEqual(clamped, value.getValue())) {
                    animatable.internalState.valueState.setValue(clamped);
                    ((AnimationValueState) this.other).valueState.setValue(clamped);
                    if (block != null) {
                        // The block runs before cancelAnimation, so it is handed the animatable
                        // after the clamped value has been written.
                        block.invoke(animatable);
                    }
                    scope.cancelAnimation();
                    ((BooleanRef) this.extra).element = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return unit;
            }
            case 1: {
                // Starts a text input session while the field has focus
                NodeRecord state = (NodeRecord) this.source;
                // Without focus no session is started, but a SimpleDisposable is still returned.
                if (state.hasFocus()) {
                    InputService service = (InputService) this.other;
                    FieldValue value = (FieldValue) this.payload;
                    TwoWayConverter processor = state.processor;
                    InputOptions options = (InputOptions) this.extra;
                    Callback onValueChange = state.onValueChange;
                    Callback onImeAction = state.onImeAction;
                    // The ref is created empty and handed to the edit-command lambda before the
                    // session exists. It is filled only after startInput, so the lambda can reach
                    // the session once it has been assigned.
                    ObjectRef sessionRef = new ObjectRef();
                    InputLambda onEditCommand = new InputLambda(processor, onValueChange, sessionRef, 13);
                    PlatformInputService platformService = service.platformService;
                    platformService.startInput(value, options, onEditCommand, onImeAction);
                    // The new session is published in three places: the service's currentSession,
                    // the ref captured by the edit callback, and the field state.
                    InputSession session = new InputSession(service, platformService);
                    service.currentSession.set(session);
                    sessionRef.element = session;
                    state.inputSession = session;
                }
                return new SimpleDisposable(1);
            }
            case 2: {
                // Scrolls by the change of the decaying value and cancels when the scroll is not consumed
                AnimationRunScope scope = (AnimationRunScope) p;
                float current = ((Number) scope.valueState.getValue()).floatValue();
                FloatRef lastValue = (FloatRef) this.source;
                // Worked case: last 4.0 and current 10.0 give a delta of 6.0. If scrollBy consumes
                // only 5.0, the gap of 1.0 exceeds 0.5 and the animation is cancelled.
                float delta = current - lastValue.element;
                float consumed = ((ScrollHandler) this.other).scrollBy(delta);
                // lastValue is re-read from the state after scrolling, so the next frame's delta
                // starts from this frame's value.
                lastValue.element = ((Number) scope.valueState.getValue()).floatValue();
                ((FloatRef) this.payload).element = ((Number) ((Function1) scope.typeConverter.convertFromVector).invoke(scope.velocityVector)).floatValue();
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.cancelAnimation();
                }
                ((FlingHandler) this.extra).getClass();
                return unit;
            }
            case 3: {
                // Advances all child animations for the given frame time
                long frameTimeNanos = ((Number) p).longValue();
                ContextOwner scope = (ContextOwner) this.extra;
                FloatRef durationScale = (FloatRef) this.payload;
                InfiniteAnimation transition = (InfiniteAnimation) this.other;
                ReadableState override = (ReadableState) ((StateBox) this.source).getValue();
                long currentTimeNanos = override != null ? ((Number) override.getValue()).longValue() : frameTimeNanos;
                long startTime = transition.startTimeNanos;
                ItemVector animations = transition.animations;
                int index = 0;
                // Restarts timing when no start is recorded yet (Long.MIN_VALUE) or when the
                // duration scale in the coroutine context differs from the one last stored. Every
                // child is then flagged to re-anchor its play time on this frame.
                if (startTime == Long.MIN_VALUE || durationScale.element != ComposeUtils.durationScale(scope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTimeNanos;
                    int size = animations.size;
                    if (size > 0) {
                        Object[] content = animations.content;
                        int resetIndex = 0;
                        do {
                            ((ChildAnimation) content[resetIndex]).startOnNextFrame = true;
                        } while (++resetIndex < size);
                    }
                    durationScale.element = ComposeUtils.durationScale(scope.getCoroutineContext());
                }
                float scale = durationScale.element;
                // A scale of zero jumps every child straight to its target value and flags it to
                // restart. runningState is not touched in this branch.
                if (scale == 0.0F) {
                    int size = animations.size;
                    if (size > 0) {
                        Object[] content = animations.content;
                        do {
                            ChildAnimation child = (ChildAnimation) content[index];
                            Object target = child.animation.targetValue;
                            child.valueState.setValue(target);
                            child.startOnNextFrame = true;
                        } while (++index < size);
                    }
                } else {
                    // Play time is the elapsed time divided by the scale: current 3,000,000 ns,
                    // start 1,000,000 ns and scale 2 give 1,000,000 ns.
                    long playTimeNanos = (long) ((currentTimeNanos - transition.startTimeNanos) / scale);
                    int size = animations.size;
                    boolean allFinished;
                    if (size > 0) {
                        Object[] content = animations.content;
                        allFinished = true;
                        int childIndex = 0;
                        do {
                            ChildAnimation child = (ChildAnimation) content[childIndex];
                            if (!child.finished) {
                                child.transition.childRefreshState.setValue(Boolean.FALSE);
                                // A child flagged to start takes the current play time as its
                                // offset, so its own play time begins at 0 on this frame.
                                if (child.startOnNextFrame) {
                                    child.startOnNextFrame = false;
                                    child.playTimeOffset = playTimeNanos;
                                }
                                long childPlayTime = playTimeNanos - child.playTimeOffset;
                                Object childValue = child.animation.valueAt(childPlayTime);
                                child.valueState.setValue(childValue);
                                child.finished = child.animation.isFinishedAt(childPlayTime);
                            }
                            // Checked after the update, so a child that finishes on this frame
                            // already counts as finished. With no children at all, allFinished
                            // stays true and runningState becomes false.
                            if (!child.finished) {
                                allFinished = false;
                            }
                        } while (++childIndex < size);
                    } else {
                        allFinished = true;
                    }
                    boolean running = !allFinished;
                    transition.runningState.setValue(running);
                }
                return unit;
            }
            default: {
                // Creates a StateHolder from the captured source, config and target, stores it on
                // the owner, and returns a DisposeAction bound to that owner.
                StateHolderOwner owner = (StateHolderOwner) this.source;
                owner.stateHolder = new StateHolder((StateSource) this.other, (StateConfig) this.payload, (StateTarget) this.extra);
                return new DisposeAction(8, owner);
            }
        }
    }
}
