package unnamed;

// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer under the renamed name EmojiData: its metadata
// entry, whether it is shown as emoji by default, and the cached glyph state (bits 0-1: 0 unknown,
// 1 missing, 2 present).
public class EmojiData {
    public final MetadataTable table;
    public final boolean defaultEmoji;
    public int state;

    public EmojiData(MetadataTable table, boolean defaultEmoji) {
        this.table = table;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataTable metadata() {
        return table;
    }

    public boolean isDefaultEmoji() {
        return defaultEmoji;
    }
}
