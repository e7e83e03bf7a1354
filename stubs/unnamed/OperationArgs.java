// Stand-in for Compose runtime's OpIterator (the arguments of the operation being run), under the
// renamed name OperationArgs.
package unnamed;

public final class OperationArgs {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
