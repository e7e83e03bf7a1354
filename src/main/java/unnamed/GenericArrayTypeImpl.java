/*
 * A Serializable GenericArrayType whose component type is null-checked and passed through
 * AppUtils.canonicalizeType once at construction; equality defers to AppUtils.typesEqual, the hash
 * is the component's hash, and the text is the component's AppUtils.typeToString plus "[]".
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = AppUtils.canonicalizeType(type);
    }

    public final boolean equals(Object obj) {
        // Any GenericArrayType can compare equal, not only instances of this class.
        return (obj instanceof GenericArrayType) && AppUtils.typesEqual(this, (GenericArrayType) obj);
    }

    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return AppUtils.typeToString(this.componentType) + "[]";
    }
}
