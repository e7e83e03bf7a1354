package unnamed;

// Stand-in for kotlin.Unit under the obfuscated name l82: a is the single Unit value that every Unit name
// (Unit, UnitValue, UnitResult, VoidResult) hands out.
public final class l82 implements Unit, UnitValue, UnitResult, VoidResult {
    public static final l82 a = new l82();

    private l82() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
