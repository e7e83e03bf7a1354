package unnamed;

// Stand-in for kotlin.Pair under the renamed name HeaderEntry (bottom of ValuePair > KeyValuePair >
// HeaderEntry, so the pairs made here pass every pair cast). The files read the two halves under several
// names (first/name/location/data and second/value/count/timestamp), so each half is kept under each.
public class HeaderEntry extends KeyValuePair {
    public final Object name;
    public final Object location;
    public final Object value;
    public final Object count;
    public final Object timestamp;
    public final Object data;

    public HeaderEntry(Object first, Object second) {
        super(first, second);
        this.name = this.location = this.data = first;
        this.value = this.count = this.timestamp = second;
    }
}
