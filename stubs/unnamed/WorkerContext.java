// Stand-in for Compose runtime's operation arguments under the renamed name WorkerContext:
// getArgument(i) is the i-th object argument of the operation being run.
package unnamed;

public class WorkerContext {
    public final Object[] objects;

    public WorkerContext(Object[] objects) {
        this.objects = objects;
    }

    public Object getArgument(int index) {
        return objects[index];
    }
}
