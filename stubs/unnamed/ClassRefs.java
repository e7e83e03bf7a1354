package unnamed;

// Stand-in for kotlin's JvmClassMappingKt.getKotlinClass under the renamed name ClassRefs.
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClassRef kotlinClassOf(Class jClass) {
        return new KClassRef(jClass);
    }
}
