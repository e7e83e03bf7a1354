package unnamed;

// Stand-in for kotlin.NoWhenBranchMatchedException under the renamed name NoBranchMatchedException,
// on kotlin's own class.
public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
    }
}
