package unnamed;

// Stand-in for kotlinx.coroutines' DispatchedTask under the renamed name DispatchedTask: a unit of
// dispatched work that an event loop runs.
public abstract class DispatchedTask implements Runnable {
}
