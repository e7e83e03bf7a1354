package unnamed;

// Stand-in for Compose UI's PointerEvent under the renamed name PointerEventBatch: its changes and the
// internal event it came from.
public class PointerEventBatch {
    public java.util.List changes = new java.util.ArrayList();
    public InternalPointerEvent internalEvent;
}
