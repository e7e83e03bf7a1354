package unnamed;

// Stand-in for Compose foundation's Arrangement constants, under the renamed name Arrangements.
public final class Arrangements {
    public static final ArrangementStrategy TOP = jz0.d;
    public static final ArrangementStrategy top = TOP;
    public static final ArrangementStrategy START = jz0.b_2;
    public static final ArrangementStrategy start = START;

    private Arrangements() {
    }
}
