// Stand-in for the paint key type the (unused) MapSurface interface names; nothing calls it.
package unnamed;

public interface PaintKey {
}
