package unnamed;

// Stand-in for Compose foundation's AndroidWindowInsets (insets of one WindowInsetsCompat type) under the
// renamed name TypedInsets.
public final class TypedInsets {
    public final int type;
    public final String name;

    public TypedInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
