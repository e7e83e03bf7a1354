package unnamed;

import java.util.Objects;

// Stand-in for com.google.android.gms.common.internal.Objects under the renamed name ObjectUtils.
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
