/*
 * Runs a submitted task on the owner window's next draw: execute stores it and requests a redraw,
 * onDraw runs it, and run removes the draw listener. Until register has attached the listener,
 * execute instead posts a PostDrawTask for the next animation frame. Only one task is held, so a
 * second execute before the next draw replaces the first.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * An [Executor] that runs the submitted `Runnable` on the window thread when the next frame is
 * drawn. It stops listening for draws once the task queue is running or ten seconds have passed
 * since it was created.
 */
public final class FrameDrawExecutor implements ViewTreeObserver.OnDrawListener, Executor, Runnable {
    public final HostActivity owner;
    public Runnable pending;
    public boolean registered;
    public final long deadlineMillis;

    public FrameDrawExecutor(HostActivity owner) {
        this.owner = owner;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    public final void register(View rootView) {
        // The flag keeps the listener from being added twice; onDraw clears it before posting the
        // removal.
        if (!this.registered) {
            this.registered = true;
            rootView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pending = runnable;
        View decorView = this.owner.getWindow().getDecorView();
        decorView.getClass();
        if (this.registered) {
            // invalidate must be called on the main thread, so other threads request the redraw
            // with postInvalidate.
            if (Equality.isEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        PostDrawTask postDrawTask = new PostDrawTask(5, this);
        decorView.postOnAnimation(postDrawTask);
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            // The task is cleared only after run returns, so a task that throws stays pending for
            // the next draw.
            this.pending = null;
            TaskQueue taskQueue = (TaskQueue) this.owner.taskQueue.getValue();
            boolean running;
            synchronized (taskQueue.lock) {
                running = taskQueue.running;
            }
            if (running) {
                this.registered = false;
                // Removal is posted instead of done here because ViewTreeObserver rejects removing
                // a draw listener during its own onDraw dispatch.
                this.owner.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.registered = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
