package unnamed;

/**
 * Operation that runs the fixups of an inserted {@link SlotStore} and then moves
 * that table into the writer at the position of an anchor.
 *
 * <p>Object arguments:</p>
 * <ul>
 *   <li>0 → {@link SlotAnchor} anchor</li>
 *   <li>1 → {@link SlotStore} table to insert from</li>
 *   <li>2 → {@link FixupList} fixups</li>
 * </ul>
 */
public final class InsertNodeOp extends ChangeOperation {

    public static final InsertNodeOp INSTANCE = new InsertNodeOp(0, 3, 1);

    public InsertNodeOp(int flags, int operandCount, int kind) {
        super(flags, operandCount, kind);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker) {
        SlotStore insertTable = (SlotStore) args.getObject(1);
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        FixupList fixupList = (FixupList) args.getObject(2);
        // The writer is opened on the table being inserted, not on the destination writer.
        SlotTableWriter writer = insertTable.openWriter();
        boolean success = false;
        // The close in finally runs even if the fixups throw; it receives whether they all
        // completed.
        try {
            /// The fixup list must have no pending operations left
            if (!fixupList.pendingOperations.isEmpty()) {
                RuntimeChecks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }
            fixupList.operations.executeAndFlush(applier, writer, rememberTracker);
            success = true;
        } finally {
            writer.close(success);
        }
        /// Move the inserted table into the writer at the anchor's position
        slots.beginInsert();
        // The anchor is resolved against the insert table, not against the destination.
        slots.moveFrom(insertTable, insertTable.anchorIndex(anchor));
        slots.endInsert();
    }

    @Override
    public final String objectParamName(int index) {
        switch (index) {
            case 0: return "anchor";
            case 1: return "from";
            case 2: return "fixups";
            default: return super.objectParamName(index);
        }
    }
}
