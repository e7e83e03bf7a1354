package unnamed;

// Stand-in for Compose UI's Modifier, under the obfuscated name o11 (see Modifier2: one modifier implementation).
public interface o11 extends Modifier2 {
}
