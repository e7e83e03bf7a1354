package unnamed;

/**
 * The mark form's speed-limit stepper: kind 0 lowers the limit by 10 km/h, kind 1 raises it by 10,
 * within 10..160.
 */
public final class SpeedLimitStep implements Function0 {
    public final bb1 state;
    public final int kind;

    public SpeedLimitStep(bb1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int limit = state.h() + (kind == 0 ? -10 : 10);
        state.setIntValue(Math.max(10, Math.min(160, limit)));
        return l82.a;
    }
}
