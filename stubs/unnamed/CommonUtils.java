/*
 * Each helper folds one value's hash into an accumulator, appends to a builder and returns its
 * text, concatenates a template, or hands a key-hash update to the composer.
 */
package unnamed;

// Stand-in for the kotlin compiler's outlined data-class helpers (hashCode steps, toString builders,
// string templates) under the renamed name CommonUtils. Each hash step is (acc + hash(value)) * factor.
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int a(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int b(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int b(Object value, int acc, int factor) {
        return (acc + java.util.Objects.hashCode(value)) * factor;
    }

    public static int mixHash(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int mixHash(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int d(int acc, int factor, Object value) {
        return (acc + java.util.Objects.hashCode(value)) * factor;
    }

    public static int mixString(int acc, int factor, Object value) {
        return (acc + java.util.Objects.hashCode(value)) * factor;
    }

    public static int hashWithLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    // toString endings: append the last value and the closing character.
    public static String closeString(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String closeWith(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String m(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String o(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static void appendAll(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value).append(label).append(value2).append(label2);
    }

    // String templates.
    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapIsolated(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }
    // Compose's compound-key-hash node update (see u1.r), under the names the layout code calls it by.
    public static void r(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void applyKeyHash(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void applyKeyed(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void reconcile(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void reconcileKey(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void setCompositeKeyHash(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void updateCompositeKeyHash(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    public static void updateKeyHash(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }

    // The end of DrawScope.withTransform. No DrawScope is made here (nothing is drawn), so there is no
    // saved canvas or size to restore.
    public static void restoreTransform(Object drawContext, long previousSize) {
    }
}
