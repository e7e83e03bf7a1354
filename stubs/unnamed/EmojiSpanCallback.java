package unnamed;

// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback under the renamed name
// EmojiSpanCallback: told of each emoji found (false stops the scan); getResult is the outcome.
public interface EmojiSpanCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiData data);

    Object getResult();
}
