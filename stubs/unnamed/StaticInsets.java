package unnamed;

// Stand-in for Compose foundation's ValueInsets (fixed insets with a name) under the renamed name
// StaticInsets.
public final class StaticInsets {
    public final InsetValues value;
    public final String name;

    public StaticInsets(InsetValues value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
