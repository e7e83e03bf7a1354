// Stand-in for Compose runtime's slot-table writer under the renamed name SpecInfo, passed to
// change-list operations; NodesSpec reads nothing from it.
package unnamed;

public class SpecInfo {
}
