/*
 * Holds the arguments for a call to androidx.compose.animation.a.b so the call can be made later.
 * f casts its first argument to a composer, unboxes the second int without using it, and makes the
 * call with the stored visible flag, modifier, enter and exit values, label and content. The flags
 * constructor argument is not stored.
 */
package unnamed;

public final class AnimatedVisibilityContent extends kn0 implements mc0 {
    public final boolean visible;
    public final o11 modifier;
    public final v40 enter;
    public final q50 exit;
    public final String label;
    public final tq content;

    public AnimatedVisibilityContent(boolean visible, o11 modifier, v40 enter, q50 exit, String label, tq content, int flags) {
        super(2);
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
    }

    @Override // unnamed.mc0
    public final Object f(Object obj, Object obj2) {
        rr composer = (rr) obj;
        ((Number) obj2).intValue();
        int changed = sk0.T(200065);
        androidx.compose.animation.a.b(this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, changed);
        return l82.a;
    }
}
