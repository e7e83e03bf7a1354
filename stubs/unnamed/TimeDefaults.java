package unnamed;

// Stand-in for the library constant holder ViewTransform reads (library not identified), under the
// renamed name TimeDefaults: DEFAULT is the unset timestamp.
public final class TimeDefaults {
    public static final long DEFAULT = 0L;

    private TimeDefaults() {
    }
}
