package unnamed;

// Stand-in for kotlin's mutable-list marker (kotlin.jvm.internal.markers.KMutableList) under the renamed
// name SizedList.
public interface SizedList extends kotlin.jvm.internal.markers.KMutableList {
}
