package unnamed;

// Stand-in for a Dp value used as Compose's Arrangement.spacedBy(dp), under the renamed name DpValue.
public class DpValue implements ArrangementStrategy {
    public final float space;

    public DpValue(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
