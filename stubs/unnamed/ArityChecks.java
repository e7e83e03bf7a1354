package unnamed;

// Stand-in for kotlin's TypeIntrinsics.isFunctionOfArity under the renamed name ArityChecks; hands on
// to kotlin-stdlib.
public final class ArityChecks {
    private ArityChecks() {
    }

    public static boolean isFunctionOfArity(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
