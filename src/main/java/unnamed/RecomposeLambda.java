/*
 * Recompose callback that re-invokes one of two composables with the arguments captured at
 * construction: the first constructor sets kind 0 and calls ClickableCircle, the second sets kind
 * 1 and calls renderSection.
 */
package unnamed;

public final class RecomposeLambda extends LambdaBase implements BinaryOp {

    public final int kind;

    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changedFlags;

    public RecomposeLambda(Modifier2 modifier2, ClickAction clickAction, boolean z, int i) {
        super(2);
        this.kind = 0;
        this.first = modifier2;
        this.second = clickAction;
        this.flag = z;
        this.changedFlags = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The lowest bit of changedFlags is set before passing through updateChangedFlags.
                CollectionsUtil.ClickableCircle((Modifier2) this.first, (ClickAction) this.second, this.flag, composer, ComposeInternals.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                MaterialDefaults.renderSection(this.flag, (DialogState) this.first, (DialogContent) this.second, composer, ComposeInternals.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }

    public RecomposeLambda(boolean z, DialogState dialogState, DialogContent content, int i) {
        super(2);
        this.kind = 1;
        this.flag = z;
        this.first = dialogState;
        this.second = content;
        this.changedFlags = i;
    }
}
