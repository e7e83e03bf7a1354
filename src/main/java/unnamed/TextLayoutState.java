/*
 * A mutable holder for a kind code, a StateEntry and four integer slots, with no behaviour of its
 * own.
 */
package unnamed;

public final class TextLayoutState {
    public int kind;
    public StateEntry data;
    public int first;
    public int second;
    public int third;
    public int fourth;
}
