package unnamed;

import android.util.SparseArray;

// Stand-in for androidx.emoji2's MetadataRepo.Node under the renamed name EmojiTrieNode: children by code
// point, and the emoji that ends here (data), if any.
public class EmojiTrieNode {
    public SparseArray children;
    public EmojiData data;
}
