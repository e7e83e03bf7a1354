package unnamed;

import android.text.TextPaint;

// Stand-in for androidx.emoji2's DefaultGlyphChecker under the renamed name GlyphChecker: a paint asked
// whether the font draws a sequence, and a per-thread builder for the text.
public class GlyphChecker {
    public static final ThreadLocal builders = new ThreadLocal();

    public final TextPaint paint = new TextPaint();
}
