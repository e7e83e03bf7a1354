package unnamed;

// Stand-in for Compose UI's LayoutCoordinates under the renamed name NodeCoordinates. The text UI lays
// nothing out, so every node sits at the root's origin.
public class NodeCoordinates {
    public long toRootOffset(long relativeToLocal) {
        return relativeToLocal;
    }
}
