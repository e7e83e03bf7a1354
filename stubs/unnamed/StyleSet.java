// Stand-in for the Compose set of default styles that DefaultStyles builds from a base value, under
// the renamed name StyleSet; it keeps the base it was built from.
package unnamed;

public final class StyleSet {
    public final ComposeNodeFactory base;

    public StyleSet(ComposeNodeFactory base) {
        this.base = base;
    }
}
