package unnamed;

// Stand-in for kotlin.Unit under the renamed name UnitResult; INSTANCE is the one value l82.a.
public interface UnitResult {
    UnitResult INSTANCE = l82.a;
}
