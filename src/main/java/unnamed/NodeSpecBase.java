// Stand-in for Compose runtime's change-list Operation under the renamed name NodeSpecBase (the names
// NodesSpec uses): its parameter counts, the step it performs (addNodes) and its slots' names. It lives
// beside the app's classes because its step takes StateHolder, which stubs may not name.
package unnamed;

public abstract class NodeSpecBase {
    public final int ints;
    public final int objects;
    public final int possibility;

    public NodeSpecBase(int ints, int objects, int possibility) {
        this.ints = ints;
        this.objects = objects;
        this.possibility = possibility;
    }

    public abstract void addNodes(WorkerContext context, StateHolder holder, SpecInfo props, Unused extra);

    public String getSlotName(int index) {
        return "object" + index;
    }
}
