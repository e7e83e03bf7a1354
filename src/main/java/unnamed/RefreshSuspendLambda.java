package unnamed;

// The second block ActionSuspendLambda tag 1 launches (kind 8). No caller creates a tag 1 lambda and
// no first-commit file says what it refreshes, so, as SuspendBlock does for kind 1, it only throws.
public final class RefreshSuspendLambda implements Block2 {
    public final int kind;

    public RefreshSuspendLambda(Object first, Object second, Object continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        throw new IllegalStateException("RefreshSuspendLambda kind " + kind);
    }
}
