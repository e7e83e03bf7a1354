package unnamed;

// Stand-in for Compose foundation's RowScopeInstance under the obfuscated name qp (the one scope object,
// see ContentScope).
public final class qp {
    public static final LayoutScope a = LayoutScope.INSTANCE;

    private qp() {
    }
}
