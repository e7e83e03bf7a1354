package unnamed;

// Stand-in for androidx.collection's shared empty arrays under the renamed name EmptyArrays.
public final class EmptyArrays {
    private EmptyArrays() {
    }

    public static final long[] LongArray = new long[0];
}
