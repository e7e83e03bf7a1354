package unnamed;

// Stand-in for a library interface MutationPolicy implements (merged; library not identified) under the
// renamed name SelectClause: registration, list-like queries and the time of an index.
public interface SelectClause {
    void register(Listener listener);

    int indexOf(Object value);

    boolean isEmpty();

    long timeAtIndex(long time, int index, Scope scope);
}
