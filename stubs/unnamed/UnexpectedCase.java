package unnamed;

// Stand-in for kotlin.NoWhenBranchMatchedException under the renamed name UnexpectedCase; the int the
// files pass is the obfuscated constructor's marker and is not kept.
public final class UnexpectedCase extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedCase(int marker) {
        super();
    }
}
