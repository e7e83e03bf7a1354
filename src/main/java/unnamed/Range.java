/*
 * Describes a float interval by its start, its end, and an inclusive flag.
 */
package unnamed;

public interface Range {
    float getStart();

    boolean isInclusive();

    float getEnd();
}
