/*
 * Built-in sans-serif font family whose only own behavior is its fixed label.
 */
package unnamed;

public final class SansSerifFontFamily extends BuiltInFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
