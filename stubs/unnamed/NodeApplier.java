// Stand-in for Compose runtime's Applier (applies node changes to the tree), under the renamed name
// NodeApplier; InsertNodeOp only hands it on, so no member is named.
package unnamed;

public interface NodeApplier {
}
