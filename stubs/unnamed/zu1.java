// Stand-in for Compose runtime's slot-table writer (obfuscated name zu1), passed to change-list
// operations; EffectParameter reads nothing from it.
package unnamed;

public class zu1 {
}
