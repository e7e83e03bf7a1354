package unnamed;

// Stand-in for Compose UI's Modifier, under the renamed name Modifier (see Modifier2: one modifier implementation).
public interface Modifier extends UiModifier {
}
