package unnamed;

// Stand-in for kotlinx.coroutines.flow's StateFlowSlot (a collector's slot in a state flow) under the
// renamed name StateSlot; the first-commit collect frame only keeps one in a field across suspension.
public final class StateSlot {
}
