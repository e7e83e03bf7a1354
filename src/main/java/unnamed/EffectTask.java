package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * AuthScreen's launched effects by kind: 11 counts the resend timer down by one second (the effect
 * is keyed on the count, so it runs again for each second until 0); 12 scrolls the form back to the
 * top after a mode switch.
 */
public final class EffectTask implements Block2 {
    public final Object target;
    public final int kind;

    public EffectTask(Object target, CoroutineFrame continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object frame) {
        kotlin.coroutines.Continuation<Object> caller = (kotlin.coroutines.Continuation<Object>) frame;
        if (kind == 11) {
            IntValue timer = (IntValue) target;
            if (timer.current() <= 0) {
                return Unit.INSTANCE;
            }
            // Resumed after the second; a cancelled delay (the screen left) resumes with a failure
            // and the count stays.
            kotlin.coroutines.Continuation<Unit> afterDelay = new kotlin.coroutines.Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return caller.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        ResultKt.throwOnFailure(result);
                        countDown(timer);
                    } catch (Throwable failure) {
                        // the caller gets the failure below
                    }
                    caller.resumeWith(result);
                }
            };
            Object delayed = DelayKt.delay(1000L, afterDelay);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
            countDown(timer);
            return Unit.INSTANCE;
        }
        return ((ScrollPosition) target).scrollTo(0, caller);
    }

    private static void countDown(IntValue timer) {
        int seconds = timer.current();
        if (seconds > 0) {
            timer.setIntValue(seconds - 1);
        }
    }
}
