package unnamed;

// Stand-in for kotlin.Result.Failure under the renamed name FailureBox; see FailureResult.
public class FailureBox extends FailureResult {
    public FailureBox(Throwable exception) {
        super(exception);
    }
}
