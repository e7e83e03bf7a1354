package unnamed;

// Stand-in for Compose's SnapshotStateSet (mutableStateSetOf) under the renamed name SelectedSet, the
// class the files create (see uv1).
public final class SelectedSet extends uv1 {
    public SelectedSet() {
    }
}
