/*
 * Hands each call on to kotlin-stdlib's CollectionsKt, except map, which fills a new ArrayList
 * itself.
 */
package unnamed;

// Stand-in for kotlin.collections' CollectionsKt helpers (joinToString, take, sortedWith, map, plus,
// toList, toSet, chunked, first, firstOrNull, getOrNull) under the renamed name CollectionJoiner,
// handing on to kotlin-stdlib.

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    // joinToString(separator) with the other parameters defaulted (mask 62).
    public static String join(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        // The mask is ignored. A null prefix or postfix becomes empty, but a non-null one is still
        // used even where its mask bit asks for Kotlin's default.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : (CharSequence) prefix,
                postfix == null ? "" : (CharSequence) postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    // plus: the first list followed by the second.
    public static List join(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    // map
    public static List joinWith(Iterable items, kotlin.jvm.functions.Function1 transform) {
        List result = new ArrayList();
        for (Object item : items) result.add(transform.invoke(item));
        return result;
    }

    public static List chunked(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    public static List copyOf(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object first(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object getOrNull(List items, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }
}
