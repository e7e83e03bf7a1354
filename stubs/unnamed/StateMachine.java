// Stand-in for the suspending flow function (renamed StateMachine) that the frame SuspendLambdaState
// re-enters. Nothing in the app suspends in it, and its body is not known here.
package unnamed;

public final class StateMachine {
    private StateMachine() {
    }

    public static Object run(Object collector, long time, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("StateMachine.run is not reached by the app");
    }
}
