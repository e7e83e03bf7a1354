package unnamed;

// Stand-in for Compose UI's InternalPointerEvent under the renamed name InternalPointerEvent: the
// changes, the platform input event and the movement-consumption flag.
public class InternalPointerEvent {
    public Object changes;
    public Object pointerInputEvent;
    public boolean suppressMovementConsumption;
}
