/*
 * Forwards updates to delegate while bound holds the smaller of the source's and stored bounds,
 * then leaves the source's bound stored, even null.
 */
package unnamed;

public final class BoundsTracker {
    public BoundsListener delegate;
    public Bound bound;

    public final void update(BoundsUpdate boundsUpdate, BoundsSource boundsSource) {
        Bound bound = boundsSource.getBound();
        Bound bound2 = this.bound;
        this.bound = bound != null && bound.compareTo(bound2) < 0 ? bound : bound2;
        this.delegate.onUpdate(boundsUpdate, boundsSource);
        this.bound = bound;
    }
}
