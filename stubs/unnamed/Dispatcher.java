package unnamed;

// Stand-in for the supertype of kotlin.text.MatchResult (the first-commit ValueHolder) under the renamed
// name Dispatcher; the files call no member through it.
public interface Dispatcher {
}
