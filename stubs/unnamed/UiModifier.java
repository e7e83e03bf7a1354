package unnamed;

// Stand-in for Compose UI's Modifier, under the renamed name UiModifier (see Modifier2: one modifier implementation).
public interface UiModifier extends ModifierChain {
}
