/*
 * Three actions chosen by kind, each working from a current value that is override when non-null
 * and base otherwise. Kind 0 writes the value minus 25, raised to at least 100, into an n31 as a
 * string. Kind 1 writes the value plus 25, capped at 3000. Kind 2 returns a fraction computed from
 * a Slot.
 */
package unnamed;

public final class ZoomAdjuster implements ic0 {
    public final int kind;
    public final Object subject;
    public final Integer override;
    public final int base;

    public ZoomAdjuster(Integer override, Slot subject, int base) {
        this.kind = 2;
        this.override = override;
        this.subject = subject;
        this.base = base;
    }

    public ZoomAdjuster(Integer override, int base, n31 subject, int kind) {
        this.kind = kind;
        this.override = override;
        this.base = base;
        this.subject = subject;
    }

    @Override
    public final Object a() {
        int currentZoom;
        switch (this.kind) {
            case 0:
                n31 state = (n31) this.subject;
                Integer num = this.override;
                if (num != null) {
                    currentZoom = num;
                } else {
                    currentZoom = this.base;
                }
                // Example: with override null and base 110, the result is 85, which is raised to
                // 100.
                int newZoom = currentZoom - 25;
                if (newZoom < 100) {
                    newZoom = 100;
                }
                state.setValue(String.valueOf(newZoom));
                return l82.a;
            case 1:
                n31 state2 = (n31) this.subject;
                Integer num2 = this.override;
                if (num2 != null) {
                    currentZoom = num2;
                } else {
                    currentZoom = this.base;
                }
                int newZoom2 = currentZoom + 25;
                if (newZoom2 > 3000) {
                    newZoom2 = 3000;
                }
                state2.setValue(String.valueOf(newZoom2));
                return l82.a;
            default:
                Slot slot = (Slot) this.subject;
                // Kind 2 returns (slot.a - slot.c) / base clamped to 0..1, or 1.0f when override
                // is null; here override is only checked for null. For example, a=30, c=10 and
                // base=40 give 0.5.
                return this.override != null ? Float.valueOf(kotlin.ranges.RangesKt.coerceIn((float) (slot.a - slot.c) / ((float) this.base), 0.0f, 1.0f)) : Float.valueOf(1.0f);
        }
    }
}
