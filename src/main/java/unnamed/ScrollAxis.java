/*
 * Axes a scroll may run along: vertical, horizontal or both.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal,
    Both
}
