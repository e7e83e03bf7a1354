package unnamed;

// Stand-in for kotlin.collections' ArraysKt under the name ArraysKt in the unnamed package.
public final class ArraysKt {
    private ArraysKt() {
    }

    public static java.util.List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
