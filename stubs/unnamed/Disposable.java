package unnamed;

// Stand-in for a marker interface two merged library classes implement (kotlinx.coroutines'
// DisposableHandle family), under the renamed name Disposable; the files call no member through it.
public interface Disposable {
}
