package unnamed;

// Stand-in for the event/scope argument two library lambdas receive and only cast (library not
// identified), under the renamed name Event.
public interface Event {
}
