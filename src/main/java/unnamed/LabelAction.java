package unnamed;

/**
 * Semantics of a voice row's icon button (kind 3, the only one): its label as the content
 * description.
 */
public final class LabelAction implements UnaryCallback {
    public final String label;
    public final int kind;

    public LabelAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Semantics.setContentDescription((SemanticsScope) scope, label);
        return l82.a;
    }
}
