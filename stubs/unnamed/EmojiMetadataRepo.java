package unnamed;

// Stand-in for androidx.emoji2's MetadataRepo under the renamed name EmojiMetadataRepo: the root of the
// code-point trie.
public class EmojiMetadataRepo {
    public final Object rootNode = new EmojiTrieNode();
}
