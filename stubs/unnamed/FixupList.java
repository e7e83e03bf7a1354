// Stand-in for Compose runtime's FixupList (changes recorded while nodes are inserted), under the
// renamed name FixupList: operations ready to run, and ones still waiting for their node.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FixupList {
    public final List<Object> pendingOperations = new ArrayList<>();
    public final Operations operations = new Operations();

    // The recorded operations with their arguments, run in order and then cleared.
    public static final class Operations {
        private final List<ChangeOperation> kinds = new ArrayList<>();
        private final List<OperationArgs> args = new ArrayList<>();

        public void executeAndFlush(NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker) {
            try {
                for (int i = 0; i < kinds.size(); i++) {
                    kinds.get(i).execute(args.get(i), applier, slots, rememberTracker);
                }
            } finally {
                kinds.clear();
                args.clear();
            }
        }
    }
}
