package unnamed;

// Stand-in for a library's empty singleton that ScreenUtils keeps in its emptyHolder field (no member
// is read), under the renamed name EmptyHolder.
public final class EmptyHolder {
    public EmptyHolder() {
    }
}
