package unnamed;

// Stand-in for Compose UI's semantics Role under the renamed name SemanticsRole (see SemanticRole).
public class SemanticsRole extends ClickRole {
    public SemanticsRole(int value) {
        super(value);
    }
}
