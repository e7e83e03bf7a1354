package unnamed;

// Stand-in for the throw a Kotlin `when` without a matching branch makes, under the renamed name Branches.
public final class Branches {
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
