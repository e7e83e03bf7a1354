package unnamed;

// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer under the obfuscated name wn (a is
// getJClass).
public interface wn extends kotlin.jvm.internal.ClassBasedDeclarationContainer {
    Class a();

    @Override
    default Class getJClass() {
        return a();
    }

    // Without kotlin-reflect, as kotlin's own ClassReference.
    @Override
    default java.util.Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
