package unnamed;

// Stand-in for Compose UI's VectorNode (a group or path of a vector image), under the renamed name ShapeNode.
public abstract class ShapeNode {
}
