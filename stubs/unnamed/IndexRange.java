package unnamed;

// Stand-in for kotlin.ranges.IntRange under the renamed name IndexRange; IntRange is the one implementation.
public interface IndexRange extends IntSpan {
}
