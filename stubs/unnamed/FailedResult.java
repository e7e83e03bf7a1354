package unnamed;

// Stand-in for kotlin.Result.Failure under the renamed name FailedResult; see FailureResult.
public class FailedResult extends FailureBox {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
