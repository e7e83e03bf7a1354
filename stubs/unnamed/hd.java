// Stand-in for Compose runtime's node applier (obfuscated name hd), passed to change-list operations;
// EffectParameter reads nothing from it.
package unnamed;

public class hd {
}
