package unnamed;

// Stand-in for Compose UI's SemanticsPropertyKey (a named semantics property).
public final class SemanticsKey {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");

    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
