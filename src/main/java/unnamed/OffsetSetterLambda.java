/*
 * Callback that takes a MeasuredSize, packs its width and height into an IntSize and writes it
 * into the OffsetHolder: kind 0 sets offset and measured, any other kind sets size and sizeSource.
 */
package unnamed;

public final class OffsetSetterLambda extends LambdaBase implements Function1Lambda {
    public final int kind;
    public final OffsetHolder target;
    public final MeasurerRef measurer;

    public OffsetSetterLambda(OffsetHolder h, MeasurerRef j, int i) {
        super(1);
        this.kind = i;
        this.target = h;
        this.measurer = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MeasurerRef j = this.measurer;
        int i = 0;
        int i2 = 0;
        int i3 = this.kind;
        OffsetHolder h = this.target;
        switch (i3) {
            case 0:
                MeasuredSize kd = (MeasuredSize) obj;
                // A null measurement packs 0 by 0, and the null is still stored as the source.
                if (kd != null) {
                    j.getClass();
                    i = kd.getWidth();
                    i2 = kd.getHeight();
                }
                long a2 = IntSize.pack(i, i2);
                h.offset = new IntSize(a2);
                h.measured = kd;
                return unit;
            default:
                // Same steps as kind 0, writing the size fields instead.
                MeasuredSize kd2 = (MeasuredSize) obj;
                if (kd2 != null) {
                    j.getClass();
                    i = kd2.getWidth();
                    i2 = kd2.getHeight();
                }
                long a3 = IntSize.pack(i, i2);
                h.size = new IntSize(a3);
                h.sizeSource = kd2;
                return unit;
        }
    }
}
