package unnamed;

// Stand-in for Compose UI's Modifier, under the renamed name ComposeModifier (see Modifier2: one modifier implementation).
public interface ComposeModifier extends o11 {
}
