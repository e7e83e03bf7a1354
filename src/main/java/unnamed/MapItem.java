package unnamed;

/**
 * A thing shown on the map that a tap can act on (PointOfInterest, SourceItem); DeferredAction
 * posts it in an ItemAction.
 */
public interface MapItem {
}
