// Stand-in for the listener type the (unused) MapSurface interface names; nothing calls it.
package unnamed;

public interface SurfaceListener {
}
