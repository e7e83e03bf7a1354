package unnamed;

// Stand-in for the Google Play services continuation that maps an unregister result to nothing, under
// the renamed name TaskContinuation; a failed task passes its exception on.
public final class TaskContinuation {
    public static final TaskContinuation INSTANCE = new TaskContinuation();

    public Object then(si2 task) throws Exception {
        if (task.exception != null) {
            throw task.exception;
        }
        return null;
    }
}
