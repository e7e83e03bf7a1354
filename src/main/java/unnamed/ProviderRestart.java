/*
 * Holds the arguments of one provider call so it can be run again: f chooses the single-value or
 * array form by kind and calls it with the same provided value and content on the composer it is
 * handed.
 */
package unnamed;

/**
 * Restart lambda of ScreenUtils' composition-local providers, by kind: 2 renderAnimatedItem (one
 * value), 1 renderAnimatedItems (several).
 */
public final class ProviderRestart implements mc0 {
    public final int changed;
    public final int kind;
    public final Object provided;
    public final Block2 content;

    public ProviderRestart(int changed, int kind, Object provided, Block2 content) {
        this.changed = changed;
        this.kind = kind;
        this.provided = provided;
        this.content = content;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        // Any kind other than 2 takes the array path, so provided must then be a ProvidedLocal
        // array or the cast fails.
        if (kind == 2) {
            ScreenUtils.renderAnimatedItem((ProvidedLocal) provided, content, (ComposerState) composer, sk0.T(changed | 1));
        } else {
            ScreenUtils.renderAnimatedItems((ProvidedLocal[]) provided, content, (ComposerState) composer, sk0.T(changed | 1));
        }
        return l82.a;
    }
}
