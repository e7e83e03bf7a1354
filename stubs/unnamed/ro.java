package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for kotlin.collections' List.plus(element) under the obfuscated name ro.
public final class ro {
    private ro() {
    }

    public static List<Object> q0(List<Object> list, Object element) {
        List<Object> result = new ArrayList<>(list);
        result.add(element);
        return result;
    }

    // joinToString$default(items, separator, ...) (see CollectionJoiner).
    public static String l0(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
