// Stand-in for MapLibre Android's Style.Builder (the style to load: json or uri), under the
// renamed name StyleSpec. The name also stands for the base of Compose's DrawStyle (StrokeStyle)
// and CrossAxisAlignment (VerticalCrossAxisAlignment): those add their members here.
package unnamed;

public class StyleSpec {
    public final int kind;
    public String json;
    public String uri;

    public StyleSpec() {
        this(0);
    }

    // The int is the caller's constructor flag.
    public StyleSpec(int kind) {
        this.kind = kind;
    }

    // Compose foundation's CrossAxisAlignment.align, which the first-commit VerticalCrossAxisAlignment
    // overrides.
    public int alignmentOffset(int size, LayoutDirection layoutDirection) {
        return 0;
    }
}
