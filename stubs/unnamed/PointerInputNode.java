package unnamed;

// Stand-in for Compose UI's PointerInputModifierNode under the renamed name PointerInputNode.
public class PointerInputNode {
}
