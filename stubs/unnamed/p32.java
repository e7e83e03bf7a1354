package unnamed;

// Stand-in for Compose foundation's TextLayoutResultProxy under the obfuscated name p32: a is the layout
// result (a.a.d its text; b(offset) the cursor rectangle).
public class p32 {
    public final Layout a;

    public p32(Layout layout) {
        this.a = layout;
    }

    // TextLayoutResult: a is its input, whose a is the annotated text (d the plain string).
    public static class Layout {
        public final Input a;

        public Layout(String text) {
            this.a = new Input(new Text(text));
        }

        // getCursorRect(offset): the text stand-in lays out no glyphs, so every cursor sits at the start
        // of a 16 px line.
        public ii1 b(int offset) {
            return new ii1(0.0F, 0.0F, 1.0F, 16.0F);
        }
    }

    public static final class Input {
        public final Text a;

        Input(Text text) {
            this.a = text;
        }
    }

    public static final class Text {
        public final String d;

        Text(String text) {
            this.d = text;
        }
    }
}
