package unnamed;

import android.text.SegmentFinder;

// Stand-in for Compose UI's Android SegmentFinder over a Compose one (API 34 handwriting/selection),
// under the renamed name SegmentFinderAdapter.
public final class SegmentFinderAdapter extends SegmentFinder {
    private final TextSegmentSource source;

    public SegmentFinderAdapter(TextSegmentSource source) {
        this.source = source;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return source.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return source.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return source.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return source.nextEndBoundary(offset);
    }
}
