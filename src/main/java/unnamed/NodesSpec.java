/*
 * Node spec that pushes each element of its first argument, an Object array, onto the holder in
 * array order; slot 0 is named "nodes".
 */
package unnamed;

public final class NodesSpec extends NodeSpecBase {
    public static final NodesSpec INSTANCE = new NodesSpec(0, 1, 1);

    @Override
    public final void addNodes(WorkerContext context, StateHolder holder, SpecInfo props, Unused extra) {
        Object[] nodes = (Object[]) context.getArgument(0);
        for (Object child : nodes) {
            holder.pushState(child);
        }
    }

    @Override
    public final String getSlotName(int index) {
        if (index == 0) {
            return "nodes";
        }
        // Other indexes use the base class names.
        return super.getSlotName(index);
    }

    public NodesSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
