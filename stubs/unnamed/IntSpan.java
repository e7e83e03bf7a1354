package unnamed;

// Stand-in for kotlin.ranges.IntRange under the renamed name IntSpan; IntRange is the one implementation.
public interface IntSpan extends Iterable<Integer> {
}
