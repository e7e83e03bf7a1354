// Stand-in for Compose UI's IntRect (a popup's anchor bounds), under the renamed name IntBounds; one
// type with ak0, the obfuscated name, so it passes where ak0 is taken. Only its type is named.
package unnamed;

public final class IntBounds extends ak0 {
}
