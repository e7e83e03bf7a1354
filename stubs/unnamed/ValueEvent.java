package unnamed;

// Stand-in for the event ValueListener.onValueChanged receives (library not identified), under the
// renamed name ValueEvent; no member is called.
public class ValueEvent {
}
