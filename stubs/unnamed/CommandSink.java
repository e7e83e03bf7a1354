package unnamed;

// Stand-in for Compose's text EditingBuffer under the renamed name CommandSink: the text that edit
// commands change.
public class CommandSink {
    public final StringBuilder buffer;

    public CommandSink(CharSequence text) {
        this.buffer = new StringBuilder(text);
    }

    public void replace(int start, int end, String text) {
        buffer.replace(start, end, text);
    }
}
