/*
 * At class load, finds Throwable's public addSuppressed method taking one Throwable by reflection
 * and keeps it in ADD_SUPPRESSED. The field stays null if no such method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
    public static final Method ADD_SUPPRESSED;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();

        Method found = null;
        for (Method m : methods) {
            if (Equality.areEqual(m.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = m.getParameterTypes();
                parameterTypes.getClass();

                // Matching both the name and a single Throwable parameter picks exactly that
                // overload.
                if (parameterTypes.length == 1 && Equality.areEqual(parameterTypes[0], Throwable.class)) {
                    found = m;
                    break;
                }
            }
        }
        ADD_SUPPRESSED = found;

        for (Method m : methods) {
            if (Equality.areEqual(m.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
