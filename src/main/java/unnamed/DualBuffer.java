package unnamed;

public final class DualBuffer {
    public long sequence;
    public Object secondary;
    public final Object primary;

    /**
     * Kind 1 gives two Buffers built with the same scheme. Any other kind leaves secondary null
     * and sets sequence to -1.
     */
    public DualBuffer(int kind) {
        switch (kind) {
            case 1:
                Scheme scheme = Scheme.Lsq2;
                this.primary = new Buffer(scheme);
                this.secondary = new Buffer(scheme);
                break;
            default:
                this.primary = new Queue();
                this.sequence = -1L;
        }
    }
}
