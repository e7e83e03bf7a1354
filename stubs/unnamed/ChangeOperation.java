// Stand-in for Compose runtime's Operation (one kind of change-list step), under the renamed name
// ChangeOperation: one type with OperationStack.Operation, which names its argument counts.
package unnamed;

public abstract class ChangeOperation extends OperationStack.Operation {
    // The third argument is the compiled code's default-arguments mask; the counts are always given.
    public ChangeOperation(int intCount, int objectCount, int defaultsMask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker);
}
