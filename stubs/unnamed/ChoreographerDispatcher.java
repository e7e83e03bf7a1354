// Stand-in for Compose ui's AndroidUiDispatcher, under the renamed name ChoreographerDispatcher: runs
// blocks on the thread's Handler, and its frameClock (Compose runtime's MonotonicFrameClock) calls
// each frame awaiter from the Choreographer's next frame.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;

/**
 * Posts each block straight to the handler and answers each frame request with one Choreographer
 * callback. Unlike Compose's own dispatcher and frame clock, it keeps no task queue of its own and
 * does not remove the frame callback when the waiting coroutine is cancelled.
 */
public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public static final Object companion = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final MonotonicFrameClock frameClock;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new MonotonicFrameClock() {
            @Override
            public <R> Object withFrameNanos(kotlin.jvm.functions.Function1<? super Long, ? extends R> onFrame, kotlin.coroutines.Continuation<? super R> continuation) {
                choreographer.postFrameCallback(frameTimeNanos -> continuation.resumeWith(onFrame.invoke(frameTimeNanos)));
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }

            // The context element's members, as Kotlin's defaults give them.
            @Override
            public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
                return MonotonicFrameClock.DefaultImpls.get(this, key);
            }

            @Override
            public <T> T fold(T initial, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.CoroutineContext.Element, ? extends T> operation) {
                return MonotonicFrameClock.DefaultImpls.fold(this, initial, operation);
            }

            @Override
            public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
                return MonotonicFrameClock.DefaultImpls.minusKey(this, key);
            }

            @Override
            public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
                return MonotonicFrameClock.DefaultImpls.plus(this, context);
            }
        };
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
