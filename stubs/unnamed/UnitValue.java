package unnamed;

// Stand-in for kotlin.Unit under the renamed name UnitValue; all three fields are the one value l82.a.
public interface UnitValue {
    UnitValue INSTANCE = l82.a;
    UnitValue VALUE = l82.a;
    UnitValue instance = l82.a;
}
