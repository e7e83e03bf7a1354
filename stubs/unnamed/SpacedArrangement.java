package unnamed;

// Stand-in for Compose's Arrangement.spacedBy(dp), under the renamed name SpacedArrangement: children spaced by a gap.
public class SpacedArrangement implements ArrangementStrategy {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
