package unnamed;

// Stand-in for the source whose bound BoundsTracker reads (library not identified), under the renamed
// name BoundsSource.
public interface BoundsSource {
    Bound getBound();
}
