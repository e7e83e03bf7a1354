package unnamed;

// Stand-in for kotlin.jvm.internal.markers.KMutableIterator under the renamed name Peekable: a marker
// with no members.
public interface Peekable {
}
