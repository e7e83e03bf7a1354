package unnamed;

// Stand-in for kotlin.jvm.internal.ClassReference under the renamed name KClassRef: a KClass over a
// Java class, and the arity of each kotlin FunctionN interface.
public class KClassRef implements ClassTypeRef, ModelClassRef {
    public static final java.util.Map<Class, Integer> functionArities = new java.util.HashMap<>();

    static {
        for (int arity = 0; arity <= 22; arity++) {
            try {
                functionArities.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final Class jClass;

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public Class toJavaClass() {
        return jClass;
    }

    @Override
    public Class javaClass() {
        return jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }
}
