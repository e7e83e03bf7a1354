/*
 * Creates one SharedState from ComposeNodeFactory.DEFAULT when the class loads and exposes it as
 * shared.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final SharedState shared;

    static {
        ComposeNodeFactory factory = ComposeNodeFactory.DEFAULT;
        shared = new SharedState(factory);
    }
}
