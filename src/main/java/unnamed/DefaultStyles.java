/*
 * Holds the shared default StyleSet, built from ComposeNodeFactory.BASE.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StyleSet DEFAULT = new StyleSet(ComposeNodeFactory.BASE);
}
