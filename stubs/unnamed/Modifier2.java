package unnamed;

import java.util.List;

// Stand-in for Compose UI's Modifier under the renamed name Modifier2, the root of the modifier names
// (Modifier2 <- o11 <- ComposeModifier <- ModifierChain <- UiModifier <- Modifier; objects implement Modifier).
public interface Modifier2 extends NodeDecorator {
    // Modifier.then: this modifier followed by other.
    default Modifier then(Modifier2 other) {
        return CombinedModifier.of(this, other);
    }

    // Modifier.then, as the obfuscated callers name it.
    default Modifier d(Modifier2 other) {
        return then(other);
    }

    // The single elements of this modifier, outermost first.
    default void collect(List<Modifier2> out) {
        out.add(this);
    }

    // Writes what this modifier shows or handles onto the node it is set on; layout data writes nothing.
    @Override
    default void decorate(ComposeNode node) {
    }
}
