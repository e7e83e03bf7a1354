// Stand-in for the obfuscated holder of androidx.car.app's ActionsConstraints constants; l is the
// header constraint (see ActionRules).
package unnamed;

public final class w1 {
    public static final ActionRules l = ActionRules.HEADER;

    private w1() {
    }
}
