package unnamed;

// Stand-in for androidx.lifecycle.LifecycleOwner as a lifecycle observer receives it (the event source),
// under the renamed name PhoneEvent; no member is called on it.
public interface PhoneEvent {
}
