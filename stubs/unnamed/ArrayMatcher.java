package unnamed;

import java.util.Comparator;

// Stand-in for okhttp3.internal's array helpers under the renamed name ArrayMatcher.
public final class ArrayMatcher {
    private ArrayMatcher() {
    }

    // True when some entry of first equals (by comparator) some entry of second.
    public static boolean intersects(String[] first, String[] second, Comparator comparator) {
        if (first.length == 0 || second == null || second.length == 0) {
            return false;
        }
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
