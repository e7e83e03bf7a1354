package unnamed;

// Stand-in for the delegate BoundsTracker forwards updates to (library not identified), under the
// renamed name BoundsListener.
public interface BoundsListener {
    void onUpdate(BoundsUpdate update, BoundsSource source);
}
