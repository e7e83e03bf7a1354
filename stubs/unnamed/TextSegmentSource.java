package unnamed;

// Stand-in for Compose UI's text SegmentFinder (word/grapheme boundaries of laid-out text), under the
// renamed name TextSegmentSource.
public interface TextSegmentSource {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
