/*
 * Matcher whose isBlankText returns true only for PrecomputedText instances, whatever their
 * content; mode goes straight to the parent.
 */
package unnamed;

import android.text.PrecomputedText;

/**
 * Accepts only {@link PrecomputedText} sequences.
 */
public final class PrecomputedTextMatcher extends SharingStrategy {
    @Override
    public final boolean isBlankText(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(int mode) {
        super(mode);
    }
}
