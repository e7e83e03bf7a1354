// Stand-in for Compose ui's CompositionLocalConsumerModifierNode under the renamed name Lifecycle (a
// marker: the node may read composition locals).
package unnamed;

public interface Lifecycle {
}
