package unnamed;

// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (as the location calls complete it)
// under the renamed name ResultSource: the same thing as j12, with setResult.
public class ResultSource extends j12 {
    public void setResult(Object value) {
        a.setResult(value);
    }
}
