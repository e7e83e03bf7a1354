package unnamed;

// Stand-in for kotlin.Unit under the renamed name Unit; the one value is l82.a, shared by every Unit name.
public interface Unit {
    Unit INSTANCE = l82.a;
}
