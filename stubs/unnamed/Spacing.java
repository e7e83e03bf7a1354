package unnamed;

// Stand-in for Compose's Arrangement.spacedBy(dp), under the renamed name Spacing: children spaced by a gap.
public class Spacing implements ArrangementStrategy {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
