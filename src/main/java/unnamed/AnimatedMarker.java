/*
 * Holds a host, an active flag, a scale and an easing, all fixed at construction; either refresh
 * callback hands RangeUtils.run this marker and a new PostTask(this, 1).
 */
package unnamed;

// Both callbacks run the same task for this node.
public final class AnimatedMarker extends BaseOverlay
        implements Refreshable, Lifecycle {

    public final MapHost host;
    public final boolean active;
    /**
     * The only field that is not final and not set by the constructor, so it starts null.
     */
    public Renderer handle;
    public final float scale;
    public final Easing interp;

    public AnimatedMarker(
            MapHost host,
            boolean active,
            float scale,
            Easing interp) {
        this.host = host;
        this.active = active;
        this.scale = scale;
        this.interp = interp;
    }

    @Override
    public final void refreshFrame() {
        RangeUtils.run(this, new PostTask(this, 1));
    }

    @Override
    public final void refreshAll() {
        RangeUtils.run(this, new PostTask(this, 1));
    }
}
