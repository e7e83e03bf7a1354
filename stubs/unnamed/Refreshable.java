// Stand-in for Compose ui's ObserverModifierNode under the renamed name Refreshable: refreshFrame is
// called when values the node read have changed, refreshAll when the node is attached.
package unnamed;

public interface Refreshable {
    void refreshFrame();

    void refreshAll();
}
