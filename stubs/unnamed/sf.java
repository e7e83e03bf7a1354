package unnamed;

// Stand-in for a compiled lambda class under the obfuscated name sf (kind 0: the semantics of the
// password field's show/hide toggle, described by labels.e while visible and labels.d while hidden).
public final class sf extends LambdaBase {
    public final int kind;
    public final da1 labels;
    public final n31 visibleState;

    public sf(int kind, da1 labels, n31 visibleState) {
        super(1);
        this.kind = kind;
        this.labels = labels;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object scope) {
        if (labels != null) {
            Object label = Boolean.TRUE.equals(visibleState.getValue()) ? labels.e : labels.d;
            Semantics.setContentDescription((SemanticsScope) scope, (String) label);
        }
        return l82.a;
    }
}
