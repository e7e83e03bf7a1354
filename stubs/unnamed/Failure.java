package unnamed;

// Stand-in for kotlin.Result.Failure under the renamed name Failure (bottom of FailureResult > FailureBox
// > FailedResult > Failure).
public class Failure extends FailedResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
