package unnamed;

// Stand-in for Compose UI's semantics Role under the renamed name ClickRole (see SemanticRole).
public class ClickRole extends UiRole {
    public ClickRole(int value) {
        super(value);
    }
}
