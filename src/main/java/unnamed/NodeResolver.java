/*
 * Abstract resolver: accepts tests an owner; resolveChildren returns an array.
 */
package unnamed;

public abstract class NodeResolver {
    public abstract boolean accepts(SlotOwner owner);

    public abstract Continuation[] resolveChildren(SlotOwner owner);
}
