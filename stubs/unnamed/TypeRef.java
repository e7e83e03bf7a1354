package unnamed;

// Stand-in for kotlin.reflect.KClass under the renamed name TypeRef (see ClassTypeRef).
public interface TypeRef {
}
