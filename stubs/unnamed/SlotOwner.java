package unnamed;

// Stand-in for the owner type NodeResolver inspects (library not identified), under the renamed name
// SlotOwner; no member is called.
public interface SlotOwner {
}
