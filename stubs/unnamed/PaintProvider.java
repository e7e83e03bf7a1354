// Stand-in for the paint provider type the (unused) MapSurface interface names; nothing calls it.
package unnamed;

public interface PaintProvider {
}
