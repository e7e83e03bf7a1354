package unnamed;

// Stand-in for Compose UI's semantics Role under the renamed name UiRole (see SemanticRole).
public class UiRole extends SemanticRole {
    public UiRole(int value) {
        super(value);
    }
}
