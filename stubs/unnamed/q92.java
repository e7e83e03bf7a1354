// Stand-in for Compose ui's VectorNode (a node of an ImageVector: a group or a path), obfuscated name q92.
package unnamed;

public abstract class q92 {
}
