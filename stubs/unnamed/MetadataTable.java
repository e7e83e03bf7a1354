package unnamed;

import java.nio.ByteBuffer;

// Stand-in for androidx.emoji2's flatbuffer MetadataItem under the renamed name MetadataTable: a table at
// position in buffer; offset(field) is the field's offset from the table, 0 when absent.
public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
