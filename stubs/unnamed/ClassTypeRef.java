package unnamed;

// Stand-in for kotlin's ClassBasedDeclarationContainer (a KClass over a Java class) under the renamed
// name ClassTypeRef.
public interface ClassTypeRef extends TypeRef {
    Class javaClass();
}
