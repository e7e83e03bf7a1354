package unnamed;

// Stand-in for kotlinx.coroutines.EventLoop's dispatcher base under the renamed name EventLoopBase (the
// first-commit TaskLoop holds the queue logic).
public abstract class EventLoopBase extends CoroutineDispatcher {
}
