package unnamed;

// Stand-in for Compose UI's TextAlign under the renamed name TextOption: value 1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End (kept as data; the text stand-in does not lay text out).
public final class TextOption {
    public final int value;

    public TextOption(int value) {
        this.value = value;
    }
}
