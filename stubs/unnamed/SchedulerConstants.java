package unnamed;

// Stand-in for kotlinx.coroutines.scheduling's constants under the renamed name SchedulerConstants.
public final class SchedulerConstants {
    // CoroutineScheduler's largest supported pool: (1 << 21) - 2.
    public static final int MAX_POOL_SIZE = (1 << 21) - 2;

    private SchedulerConstants() {
    }
}
