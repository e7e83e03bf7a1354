/*
 * Holds one shared ThreadLocal with no initial value, so get returns null until set.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
}
