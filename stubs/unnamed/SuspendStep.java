package unnamed;

// Stand-in for the compiled frame of a one-step suspend function (library not identified) under the
// renamed name SuspendStep: owner and time are its captured values; resume runs the step, which
// completes at once with the value it is resumed with.
public class SuspendStep {
    public final Object owner;
    public final Completion completion;
    public long time;

    public SuspendStep(Object owner, Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    public Object resume(Object result) {
        return result;
    }
}
