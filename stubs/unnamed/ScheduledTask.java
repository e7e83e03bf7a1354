package unnamed;

// Stand-in for a library task interface MutationPolicy implements (merged; library not identified) under
// the renamed name ScheduledTask: a suspending step, cancel and release.
public interface ScheduledTask {
    Object collectSuspending(long time, SuspendStep step, Completion completion);

    void cancel();

    void release();
}
