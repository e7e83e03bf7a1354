package unnamed;

// Stand-in for kotlin.collections' Iterable.joinToString (with joinToString$default's mask) under the
// renamed name IterableText; see CollectionJoiner.
public final class IterableText {
    private IterableText() {
    }

    public static String joinToText(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
