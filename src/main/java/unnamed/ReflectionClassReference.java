/*
 * Wraps a Java Class as a wn reference. a returns the wrapped class, and equality and hashing
 * follow that class. toString appends a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ReflectionClassReference implements wn {
    public final Class javaClass;

    public ReflectionClassReference(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class a() {
        return javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReflectionClassReference) {
            Class otherClass = ((ReflectionClassReference) obj).javaClass;
            return javaClass.equals(otherClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
