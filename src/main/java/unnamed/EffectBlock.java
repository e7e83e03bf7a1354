package unnamed;

/**
 * Launched effects of the places screen, by kind: 2 asks for the search field's focus when the screen
 * opens. The stand-in UI keeps no focus (e90 holds nothing), so there is nothing more to do here.
 */
public final class EffectBlock implements Block2 {
    public final e90 focus;
    public final int kind;

    public EffectBlock(e90 focus, Object continuation, int kind) {
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        if (kind != 2) {
            throw new IllegalStateException("EffectBlock kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
