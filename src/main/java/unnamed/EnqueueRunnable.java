package unnamed;

import java.util.List;

/**
 * Runs on the player's handler. With interrupt set, what is queued or playing is dropped first.
 * The queue is only started when the player is idle, since a playing item moves it on itself.
 */
public final class EnqueueRunnable implements Runnable {
    public final EaseVoicePlayer player;
    public final boolean interrupt;
    public final List items;

    public EnqueueRunnable(EaseVoicePlayer player, boolean interrupt, List items) {
        this.player = player;
        this.interrupt = interrupt;
        this.items = items;
    }

    @Override
    public final void run() {
        EaseVoicePlayer player = this.player;
        if (interrupt) {
            while (!player.queue.isEmpty()) {
                player.queue.removeFirst();
            }
            player.stop();
        }
        for (Object item : items) {
            player.queue.addLast(item);
        }
        // Focus is held from the first item until the queue runs empty, so no focus means idle.
        if (!player.hasFocus) {
            player.playNext();
        }
    }
}
