/*
 * Singleton that wraps a TextSegmentSource in a SegmentFinderAdapter to give an Android
 * SegmentFinder.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    public final SegmentFinder createSegmentFinder(TextSegmentSource finder) {
        return new SegmentFinderAdapter(finder);
    }
}
