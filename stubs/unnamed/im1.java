package unnamed;

// Stand-in for Compose UI's semantics Role under the obfuscated name im1 (see SemanticRole).
public class im1 extends SemanticsRole {
    public im1(int value) {
        super(value);
    }
}
