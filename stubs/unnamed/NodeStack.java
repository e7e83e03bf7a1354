package unnamed;

// Stand-in for Compose runtime's MutableVector under the renamed name NodeStack: the NodeVector the focus
// walk in ActionDispatcher keeps its pending nodes on.
public class NodeStack extends NodeVector {
    public NodeStack(Object[] content) {
        super(content);
    }
}
