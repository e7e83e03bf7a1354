package unnamed;

// Stand-in for Compose's Arrangement.spacedBy(dp), under the renamed name he: children spaced by a gap.
public class he implements ArrangementStrategy {
    public final float space;

    public he(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
