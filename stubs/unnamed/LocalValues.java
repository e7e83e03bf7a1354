package unnamed;

// Stand-in for Compose's PersistentCompositionLocalMap under the renamed name LocalValues; LocalsMap is its one
// implementation (the composer's current composition-local map, as the node setters store it).
public interface LocalValues {
}
