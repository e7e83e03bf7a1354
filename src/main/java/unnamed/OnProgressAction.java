package unnamed;

/**
 * The progress a voice row's indicator shows (kind 10, the only one): the pack's download fraction.
 */
public final class OnProgressAction implements FloatSupplier {
    public final int kind;
    public final Float progress;

    public OnProgressAction(int kind, Float progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object a() {
        return progress;
    }
}
