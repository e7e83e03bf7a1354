// Stand-in for Compose runtime's Anchor (a position in a slot table that stays valid), under the
// renamed name SlotAnchor.
package unnamed;

public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
