package unnamed;

/**
 * Item keys of ComposeContentBuilder's lists, by kind: 7 a leaderboard entry's id, 18 and 19 a
 * voice pack's id; any other kind keys an item by itself.
 */
public final class ParkingSpot implements Function1 {
    public final int kind;

    public ParkingSpot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 7:
                return ((ParkingInfoState) item).id;
            case 18:
            case 19:
                return ((VoiceItem) item).pack.id;
            default:
                return item;
        }
    }
}
