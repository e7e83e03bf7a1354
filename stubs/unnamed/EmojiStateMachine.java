package unnamed;

// Stand-in for androidx.emoji2's EmojiProcessor.ProcessorSm under the renamed name EmojiStateMachine:
// walks the code-point trie (state 1 idle, 2 walking), remembering the node to flush and the last code
// point; reset() returns to the root.
public class EmojiStateMachine {
    public final Object rootNode;
    public Object currentNode;
    public Object flushNode;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiStateMachine() {
        this(new EmojiTrieNode());
    }

    public EmojiStateMachine(EmojiTrieNode root) {
        this.rootNode = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        depth = 0;
    }

    // Emoji presentation: the matched emoji defaults to it, or the last code point was U+FE0F.
    public boolean isEmojiStyle() {
        EmojiData data = ((EmojiTrieNode) currentNode).data;
        return (data != null && data.isDefaultEmoji()) || lastCodePoint == 0xFE0F;
    }
}
