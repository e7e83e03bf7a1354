package unnamed;

// Stand-in for Compose UI's Modifier, under the renamed name ModifierChain (see Modifier2: one modifier implementation).
public interface ModifierChain extends ComposeModifier {
}
