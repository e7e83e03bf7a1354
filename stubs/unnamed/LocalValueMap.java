package unnamed;

// Stand-in for Compose's PersistentCompositionLocalMap under the renamed name LocalValueMap; LocalsMap is its one
// implementation (the composer's current composition-local map, as the node setters store it).
public interface LocalValueMap {
}
