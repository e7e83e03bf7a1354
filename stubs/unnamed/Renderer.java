// Stand-in for Compose material's ripple node that AnimatedMarker keeps in its handle field, under the
// renamed name Renderer; only its type is named.
package unnamed;

public class Renderer {
}
