package unnamed;

// Stand-in for Compose UI's TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) boxed as an
// object, under the renamed name TextAlignment; kept as data.
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
