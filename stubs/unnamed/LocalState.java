package unnamed;

// Stand-in for Compose's ValueHolder of a provided composition local under the renamed name LocalState
// (see DynamicValueSource, StaticValueHolder and DynamicValueHolder).
public interface LocalState {
}
