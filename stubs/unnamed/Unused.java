// Stand-in for Compose runtime's remember manager under the renamed name Unused, passed to change-list
// operations; NodesSpec reads nothing from it.
package unnamed;

public class Unused {
}
