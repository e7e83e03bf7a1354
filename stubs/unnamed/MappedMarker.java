package unnamed;

// Stand-in for kotlin's KMappedMarker (a Java collection type kotlin sees as read-only), under the renamed
// name MappedMarker; it hands on to kotlin's own marker.
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
