package unnamed;

// Stand-in for kotlin.jvm.internal.Reflection under the renamed name Reflection; it hands on to kotlin's.
public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
